// Stand-in for Minecraft 1.19.4's EnchantmentHelper: stacks here carry no enchantments.
package net.minecraft;

public class class_1890 {
    /** getAttackDamage: the enchantments' extra damage against a group */
    public static float method_8218(class_1799 stack, class_1310 group) {
        return 0.0F;
    }
}
