/*
 * A continuous spell that pulses every 40 ticks of use. Each pulse plays a sound and gives every
 * class_1309 within 64 of the caster a class_1294.field_5912 effect with duration 10. castSpell
 * runs the superclass setup first and then calls tickAction with 40, so the first pulse fires on
 * the cast itself instead of waiting for the next multiple of 40. tickAction always returns 0.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.ModSpells;
import com.example.main.Spells.extra.ContinousUsageSpell;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class AllSeeingSpell extends ContinousUsageSpell {

    public AllSeeingSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack){
        super.castSpell(player, world, stack);
        tickAction(player, world, stack, 40);
    }

    @Override
    public int tickAction(class_1657 player, class_1937 world, class_1799 stack, int tick){
        if(tick % 40 == 0){
            world.method_8396(null, player.method_24515(), class_3417.field_28081, class_3419.field_15248, 1.0f, 1.0f);

            // Entities returned here that are not class_1309 are skipped by the check below.
            List<class_1297> targets = GenericSpellAbilities.GetNearbyEntities(64f, world, player, true, true, class_1297.class);
            for (class_1297 entity : targets) {
                if (entity instanceof class_1309 living) {
                    living.method_37222(new class_1293(class_1294.field_5912, 10), player);
                }
            }
        }
        return 0;
    }

    @Override
    public String getInfo(class_1657 player, class_1799 stack){
        // Shows only the fixed manaCost, not overtimecost.
        return ModSpells.formattedBasicSpell(name, this.manaCost);
    }

}
