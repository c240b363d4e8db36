package com.example.main.SpellUtil.DamageTypes;

import net.minecraft.class_1282;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

/**
 * The mod's damage types, each defined by its file in data/magic_mayhem_spell/damage_type.
 */
public class ModDamageTypes {
    /** The key of the game's damage type registry, "minecraft:damage_type". */
    private static final class_5321<class_2378<class_8110>> DAMAGE_TYPE = class_5321.method_29180(new class_2960("damage_type"));

    public static final class_5321<class_8110> MAGIC_TICK = class_5321.method_29179(DAMAGE_TYPE, new class_2960("magic_mayhem_spell", "magic_tick"));

    /**
     * A damage source of the given type, with no attacker.
     */
    public static class_1282 of(class_1937 world, class_5321<class_8110> key) {
        return world.method_48963().method_48795(key);
    }
}
