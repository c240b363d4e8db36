// Stand-in for Minecraft 1.19.4's EntityAttributes: the vanilla attributes the code uses, registered under their vanilla ids.
package net.minecraft;

/**
 * Only seven of vanilla's attributes, with vanilla's ids, defaults and ranges; others Minecraft
 * defines, such as follow range and luck, do not exist here.
 */
public class class_5134 {
    /** GENERIC_MAX_HEALTH */
    public static final class_1320 field_23716 = method_26871("generic.max_health", new class_1329("attribute.name.generic.max_health", 20.0, 1.0, 1024.0).method_26829(true));
    /** GENERIC_KNOCKBACK_RESISTANCE */
    public static final class_1320 field_23718 = method_26871("generic.knockback_resistance", new class_1329("attribute.name.generic.knockback_resistance", 0.0, 0.0, 1.0));
    /** GENERIC_MOVEMENT_SPEED */
    public static final class_1320 field_23719 = method_26871("generic.movement_speed", new class_1329("attribute.name.generic.movement_speed", 0.7f, 0.0, 1024.0).method_26829(true));
    /** GENERIC_ATTACK_DAMAGE */
    public static final class_1320 field_23721 = method_26871("generic.attack_damage", new class_1329("attribute.name.generic.attack_damage", 2.0, 0.0, 2048.0));
    /** GENERIC_ATTACK_SPEED */
    public static final class_1320 field_23723 = method_26871("generic.attack_speed", new class_1329("attribute.name.generic.attack_speed", 4.0, 0.0, 1024.0).method_26829(true));
    /** GENERIC_ARMOR */
    public static final class_1320 field_23724 = method_26871("generic.armor", new class_1329("attribute.name.generic.armor", 0.0, 0.0, 30.0).method_26829(true));
    /** GENERIC_ARMOR_TOUGHNESS */
    public static final class_1320 field_23725 = method_26871("generic.armor_toughness", new class_1329("attribute.name.generic.armor_toughness", 0.0, 0.0, 20.0).method_26829(true));

    /** register */
    private static class_1320 method_26871(String id, class_1320 attribute) {
        return class_2378.method_10230(class_7923.field_41190, new class_2960(id), attribute);
    }
}
