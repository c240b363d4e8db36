/*
 * Instant zap that plays a cast sound, runs a hitscan attack of range 24 through
 * GenericSpellAbilities, and draws a particle line from just below the eye to where the hitscan
 * ended. A second, shorter block raycast decides whether an impact sound also plays, and the
 * caster is then pushed slightly backwards.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.HitValues;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class ElectricalZapSpell extends Spell {
    public ElectricalZapSpell(int manaCost, SpellSchools school, int chargeTime, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, "Zap", cooldown, texture);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        world.method_8396(null, player.method_24515(), class_3417.field_15152, class_3419.field_15248, 1f, 1.5f);
        // The arguments 24, 8, 8 and true go straight to HitscanAttack, along with this spell and
        // the stack. The returned HitValues supplies endPos for the particles and hasHit for the
        // impact sound.
        HitValues result = GenericSpellAbilities.HitscanAttack(player, world, 24, 8, 8, true, this, stack);
        GenericSpellAbilities.addParticles(world, player.method_33571().method_1023(0.0D,0.25D, 0.0D), result.endPos(), class_2398.field_29644, 1);


        // This raycast reaches only 8 blocks from the eye along the look vector. A block 10 blocks
        // away still gets particles from the 24-range attack, but no impact sound unless
        // result.hasHit() is true.
        class_3965 blockHit = world.method_17742(new class_3959(player.method_33571(), player.method_33571().method_1019(player.method_5828(.5f).method_1021(8f)), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));
        if (result.hasHit() || blockHit.method_17783() == class_239.class_240.field_1332) {
            world.method_8396(null, player.method_24515(), class_3417.field_14833, class_3419.field_15248, 1f, 2);
        }
        // small recoil away from the look direction
        player.method_45319(player.method_5828(0.5f).method_1021(-0.2f));
    }
}
