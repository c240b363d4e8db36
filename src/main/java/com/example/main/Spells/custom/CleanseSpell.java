/*
 * Calls method_6012 on the caster before anything else. It then spawns six particles of the same
 * type at hand-placed offsets around the caster and plays two sounds at the caster's block
 * position. The particle and sound calls do not depend on the result of method_6012.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Clears every status effect, then shows particles and two sounds.
 */
public class CleanseSpell extends Spell {
    public CleanseSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack){
        player.method_6012();
        // The offsets are fixed, not random. x and z stay within 0.2 of the caster, heights run
        // from 0 to 1.5, and each particle gets the velocity values 0, 0.1, 0.
        world.method_8406(class_2398.field_29643, player.method_23317() + 0.1, player.method_23318() + 0.5, player.method_23321() - 0.1, 0.0, 0.1, 0.0);
        world.method_8406(class_2398.field_29643, player.method_23317() + 0.2, player.method_23318(), player.method_23321() + 0.1, 0.0, 0.1, 0.0);
        world.method_8406(class_2398.field_29643, player.method_23317() + 0.1, player.method_23318() + 1.3, player.method_23321() + 0.2, 0.0, 0.1, 0.0);
        world.method_8406(class_2398.field_29643, player.method_23317() - 0.2f, player.method_23318() + 1.5, player.method_23321(), 0.0, 0.1, 0.0);
        world.method_8406(class_2398.field_29643, player.method_23317() - 0.2f, player.method_23318() + 1.2f, player.method_23321() - 0.1f, 0.0, 0.1, 0.0);
        world.method_8406(class_2398.field_29643, player.method_23317(), player.method_23318() + 0.4f, player.method_23321() + 0.1f, 0.0, 0.1, 0.0);
        // Both sounds use volume 1. They differ in sound and in pitch, 0.5 for the first and 2 for
        // the second.
        world.method_8396(null, player.method_24515(), class_3417.field_14891, class_3419.field_15248, 1f, 0.5f);
        world.method_8396(null, player.method_24515(), class_3417.field_14978, class_3419.field_15248, 1f, 2f);
    }
}
