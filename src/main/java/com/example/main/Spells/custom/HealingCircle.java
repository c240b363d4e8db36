/*
 * Continuous-use area spell centred on the caster. Every 10 ticks while it is held, it plays a
 * sound, draws a particle ring of radius 7.5, and pulses the living entities GetNearbyEntities
 * finds within radius 5, plus the caster. Entities that pass the undead test take 4 damage, with
 * onHit and onKill reported to this spell; all others heal 2. endAction runs one larger pulse on
 * the same kind of set: 14 damage or 10 healing.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.ModSpells;
import com.example.main.Spells.extra.ContinousUsageSpell;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

public class HealingCircle extends ContinousUsageSpell {

    public HealingCircle(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }

    @Override
    public int UsageTick(class_1937 world, class_1657 player, class_1799 stack, int ticks) {
        if (ticks % 10 == 0) {
            world.method_8396(null, player.method_24515(), class_3417.field_15045, class_3419.field_15248, 2f, 2f);

            double height = player.method_23318() + 0.75;
            // particle ring around the caster
            for (float i = 0; i < 6.283f; i += 0.05) {
                // The sine and cosine of the angle, times 7.5, offset the caster's x and z, and
                // each particle moves upward at 0.05.
                world.method_8466(class_2398.field_11211, true, class_3532.method_15374(i) * 7.5 + player.method_23317(), height, class_3532.method_15362(i) * 7.5 + player.method_23321(), 0, 0.05, 0);
            }
            List<class_1309> entities = GenericSpellAbilities.GetNearbyEntities(5, world, player, true, true, class_1309.class);
            // The caster is added so it is healed too; if the caster passes the undead test, it
            // damages itself instead.
            entities.add(player);
            for (class_1309 e : entities) {
                // undead are hurt instead of healed
                if (e.method_5999()) {
                    // onHit gets strength 0.2 for this 4-damage pulse and 1 for the 14-damage
                    // pulse in endAction.
                    this.onHit(player, world, e, 0.2f);
                    e.method_5643(e.method_48923().method_48815(player, player), 4f);
                    // The tick pulse detects a kill with method_5805, while endAction uses
                    // method_29504 for the same check.
                    if (!e.method_5805()) {
                        this.onKill(player, world, e);
                    }
                } else{
                    e.method_6025(2f);
                }
            }
        }
        return 0;
    }
    @Override
    public void endAction(class_1657 player, class_1937 world, class_1799 stack) {
        world.method_8396(null, player.method_24515(), class_3417.field_14703, class_3419.field_15248, 2f, 1f);
        List<class_1309> entities = GenericSpellAbilities.GetNearbyEntities(5, world, player, true, true, class_1309.class);
        entities.add(player);
        for (class_1309 e : entities) {
            if (e.method_5999()) {
                this.onHit(player, world, e, 1f);
                e.method_5643(e.method_48923().method_48815(player, player), 14f);
                if (e.method_29504()) {
                    this.onKill(player, world, e);
                }
            } else{
                e.method_6025(10f);
            }
        }
    }

    @Override
    public String getInfo(class_1657 player, class_1799 stack) {
        return ModSpells.formattedBasicSpell(name, manaCost);
    }
}
