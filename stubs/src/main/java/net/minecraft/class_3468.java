// Stand-in for Minecraft 1.19.4's Stats: the stat types the code increments.
package net.minecraft;

public class class_3468 {
    /** USED: items used */
    public static final class_3448<class_1792> field_15372 = new class_3448<>();
}
