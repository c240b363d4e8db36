/*
 * While held, fires a hitscan beam on every even tick, with a sound and a particle trail from just
 * below method_33571 to the beam's end point. UsageTick returns overtimecost for each shot and 0
 * on the ticks between.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.HitValues;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.ModSpells;
import com.example.main.Spells.extra.ContinousUsageSpell;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class AmethystBarrage extends ContinousUsageSpell{

    public AmethystBarrage(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }

    @Override
    public int UsageTick(class_1937 world, class_1657 user, class_1799 stack, int tick){
        // Odd ticks do nothing, so there is one shot every two ticks.
        if(tick % 2 == 0){
            world.method_8396(null, user.method_24515(), class_3417.field_26982, class_3419.field_15248, 2.0f, 1.4f);
            // Only endPos of the result is used, as the end of the trail.
            HitValues values = GenericSpellAbilities.HitscanAttack(user,world, 255, 32, 0.5f, true, this, stack);
            GenericSpellAbilities.addParticles(world, user.method_33571().method_1023(0, 0.25, 0), values.endPos(), class_2398.field_29643, 1.0f);
            return overtimecost;
        }
        return 0;
    }

    @Override
    public String getInfo(class_1657 player, class_1799 stack){
        // The info line passes 10.0f as an extra value alongside manaCost.
        return ModSpells.formattedBasicSpell(name, this.manaCost, 10.0f);
    }

}
