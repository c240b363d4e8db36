package com.example.main.Attributes;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The mod's player attributes. The player mixin adds each to every player's attributes; loading
 * this class registers them.
 */
public class ModAttributes {
    /** Charge times are divided by it. */
    public static final class_1320 CAST_SPEED = register("cast_speed", 1, 0.1, 10);
    public static final class_1320 MANA_ON_HIT = register("mana_on_hit", 0, 0, 1024);
    public static final class_1320 HP_ON_HIT = register("hp_on_hit", 0, 0, 1024);
    public static final class_1320 MANA_ON_KILL = register("mana_on_kill", 0, 0, 1024);
    public static final class_1320 HP_ON_KILL = register("hp_on_kill", 0, 0, 1024);
    /** Levels of health boost a kill gives. */
    public static final class_1320 LIFESTEAL = register("lifesteal", 0, 0, 255);
    public static final class_1320 TRUE_INVISIBILITY = register("true_invisibility", 0, 0, 1024);
    /** Mana regained each tick, together with PASSIVE_MANA_REGENERATION. */
    public static final class_1320 MANA_REGENERATION = register("mana_regeneration", 0.1, 0, 1024);
    public static final class_1320 PASSIVE_MANA_REGENERATION = register("passive_mana_regeneration", 0.05, 0, 1024);

    private static class_1320 register(String name, double fallback, double min, double max) {
        return class_2378.method_10230(class_7923.field_41190, new class_2960("magic_mayhem_spell", name),
                new class_1329("attribute.name.magic_mayhem_spell." + name, fallback, min, max));
    }

    public static void register() {
        // the fields above register on class load
    }
}
