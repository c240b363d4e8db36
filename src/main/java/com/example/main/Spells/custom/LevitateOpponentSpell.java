/*
 * Continuous spell that, on each usage tick, runs a 256-range HitscanSelect from the user and
 * draws particles from just below method_33571 to the returned endPos. A class_1309 target is
 * given a class_1293 built from class_1294.field_5902, 2 and 2. The method_8396 call and the
 * overtimecost charge come on every fourth tick, and 0 is returned on the others.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.HitValues;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.extra.ContinousUsageSpell;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class LevitateOpponentSpell extends ContinousUsageSpell {
    public LevitateOpponentSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }
    @Override
    public int UsageTick(class_1937 world, class_1657 user, class_1799 stack, int tick) {
        HitValues values = GenericSpellAbilities.HitscanSelect(world, user, 256F, false);
        GenericSpellAbilities.addParticles(world, user.method_33571().method_1023(0, 0.25, 0), values.endPos(), class_2398.field_11207, 6);
        if (values == null) {
            if (tick % 4 == 0) {
                world.method_8396(null, user.method_24515(), class_3417.field_15000, class_3419.field_15248, 0.75f, 2f);
                return overtimecost;
            }
            return 0;
        }
        // Only class_1309 targets receive the class_1293; any other target still falls through to
        // the cost branch below.
        if (values.getTarget() instanceof class_1309 entity) {
            entity.method_6092(new class_1293(class_1294.field_5902, 2, 2));
        }
        // The return is this tick's cost. For ticks 0 to 7, only ticks 0 and 4 return
        // overtimecost.
        if (tick % 4 == 0) {
            world.method_8396(null, user.method_24515(), class_3417.field_15000, class_3419.field_15248, 0.75f, 2f);
            return overtimecost;
        }
        return 0;
    }
}
