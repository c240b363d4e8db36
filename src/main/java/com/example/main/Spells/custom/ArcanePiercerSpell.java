/*
 * A single-shot spell. On cast it plays a sound, runs one HitscanAttack with 255, 192 and 30f, and
 * draws a trail from 0.25 below method_33571 to where the shot ended. It then draws a second trail
 * of another particle toward a fixed point ahead of the caster.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.HitValues;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ArcanePiercerSpell extends Spell {
    public ArcanePiercerSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack){
        world.method_8396(null, player.method_24515(), class_3417.field_15152, class_3419.field_15248, 1f, 0.75f);
        HitValues values = GenericSpellAbilities.HitscanAttack(player, world, 255, 192, 30f, true, this, stack);
        GenericSpellAbilities.addParticles(world, player.method_33571().method_1023(0, 0.25, 0), values.endPos(), class_2398.field_38002, 0.1f);
        // The shockwave point is method_33571 plus 4 times the method_5828 vector. It depends only
        // on the caster, not on where the shot landed.
        class_243 shockwaveParticleVec = player.method_33571().method_1019(player.method_5828(0.5F).method_1021(4.0));
        GenericSpellAbilities.addParticles(world, player.method_33571().method_1023(0, 0.25, 0), shockwaveParticleVec, class_2398.field_38908, 1f);
    }
}
