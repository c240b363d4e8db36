/*
 * Continuous spell that spawns a MeteorEntity above the HitscanSelect end point every sixth usage
 * tick. It returns a flat cost of 3 every fourth tick rather than overtimecost.
 */
package com.example.main.Spells.custom;

import com.example.main.Entity.custom.MeteorEntity;
import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.extra.ContinousUsageSpell;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;

public class MeteorShowerSpell extends ContinousUsageSpell {
    public MeteorShowerSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }
    @Override
    public int UsageTick(class_1937 world, class_1657 user, class_1799 stack, int tick) {
        // Spawning and cost use separate cadences. Over ticks 0 to 11, meteors spawn on 0 and 6,
        // while cost is charged on 0, 4 and 8.
        if (tick % 6 == 0) {
            class_243 pos = GenericSpellAbilities.HitscanSelect(world, user, 256F, false).endPos();
            // x and z are shifted by (draw - 0.5) * 10 and y is raised by 256. For example, a draw
            // of 0.8 shifts x by 3.
            pos = pos.method_1031((world.field_9229.method_43057() - 0.5F) * 10, 256, (world.field_9229.method_43057() - 0.5F) * 10);
            MeteorEntity meteor = new MeteorEntity(user, world, stack);
            meteor.method_33574(pos);
            meteor.method_18800(0, -2, 0);
            world.method_8649(meteor);
        }
        if (tick % 4 == 0) {
            return 3;
        }
        return 0;
    }
}
