/*
 * Continuous spell that, every 40 ticks, runs repair on the GetOppositeHandStack stack and on each
 * stack in the user's method_31548().field_7548 list. The cost returned for that tick is the
 * number of those stacks for which method_7963 holds. Other ticks cost 0.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.extra.ContinousUsageSpell;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public class MendingSpell extends ContinousUsageSpell {
    public MendingSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }
    @Override
    public int tickAction(class_1657 user, class_1937 world, class_1799 stack, int tick) {
        if (tick % 40 == 0) {
            int combined = 0;
            ArrayList<class_1799> items = new ArrayList<>();
            List<class_1799> armor = user.method_31548().field_7548;
            // The opposite-hand stack is gathered first and field_7548 follows in list order. The
            // order does not change the summed count.
            items.add(GenericSpellAbilities.GetOppositeHandStack(user, stack));
            for (int i = 0; i < armor.size(); i++) {
                items.add(armor.get(i));
            }
            for (int i = 0; i < items.size(); i++) {
                combined += repair(items.get(i), 4);
            }
            return combined;
        }
        return 0;
    }
    /**
     * Returns 1 for any method_7963 stack, even one already at 0. For example, a stack at 2 is set
     * to -2, then to 0, and still counts 1.
     */
    private int repair(class_1799 stack, int restorationamount) {
        if (stack.method_7963()) {
            if (stack.method_7919() > 0) {
                stack.method_7974(stack.method_7919() - restorationamount);
                if (stack.method_7919() < 0) {
                    stack.method_7974(0);
                }
            }
            return 1;
        }
        return 0;
    }
}
