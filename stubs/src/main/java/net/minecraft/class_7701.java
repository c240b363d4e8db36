// Stand-in for Minecraft 1.19.4's FeatureFlags: the vanilla feature set.
package net.minecraft;

public class class_7701 {
    /** VANILLA_FEATURES */
    public static final class_7699 field_40182 = new class_7699();
}
