// Stand-in for Minecraft 1.19.4's EntityGroup: DEFAULT and UNDEAD.
package net.minecraft;

public class class_1310 {
    /** DEFAULT */
    public static final class_1310 field_6290 = new class_1310();
    /** UNDEAD */
    public static final class_1310 field_6289 = new class_1310();
}
