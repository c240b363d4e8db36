/*
 * Single-cast spell that spreads repair points over the casting stack, the opposite-hand stack and
 * the user's method_31548().field_7548 stacks. The casting stack is offered 200 first, and what
 * repair returns becomes the budget. Each other stack then receives a fixed 100, and any unused
 * part of that 100 is added to the budget. Further passes hand the whole remaining budget to
 * listed stacks while it stays positive and the list is non-empty.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public class QuickRepairs extends Spell {
    public QuickRepairs(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
    }
    @Override
    public void castSpell(class_1657 user, class_1937 world, class_1799 stack) {
        int restorationamount = 200;
        // Only what the casting stack leaves over reaches the other stacks.
        restorationamount = repair(stack, restorationamount);
        ArrayList<class_1799> items = new ArrayList<>();
        List<class_1799> armor = user.method_31548().field_7548;
        items.add(GenericSpellAbilities.GetOppositeHandStack(user, stack));
        for (int i = 0; i < armor.size(); i++) {
            items.add(armor.get(i));
        }
        for (int i = 0; i < items.size(); i++) {
            class_1799 repairstack = items.get(i);
            if (!repairstack.method_7963()) {
                // A stack for which method_7963 is false adds a full 100, the same as an undamaged
                // stack would through repair.
                restorationamount += 100;
            } else {
                restorationamount += repair(repairstack, 100);
                if (repairstack.method_7919() < 0) {
                    repairstack.method_7974(0);
                }
                // Ends the first pass as soon as the budget is not positive.
                if (!(restorationamount > 0 && !items.isEmpty())) {
                    break;
                } else if (repairstack.method_7919() == repairstack.method_7936()) {
                    // Lowering i keeps the stack that shifts into slot i from being skipped.
                    items.remove(i);
                    i--;
                }
            }
        }
        while (restorationamount > 0) {
            int i = 0;
            while (i < items.size()) {
                class_1799 repairstack = items.get(i);
                // The whole budget is offered each time and replaced by repair's return. A stack
                // with more method_7919 than the budget therefore drops it to 0.
                restorationamount = repair(repairstack, restorationamount);
                if (repairstack.method_7919() == 0) {
                    // Only stacks at exactly 0 are dropped from later passes. The i-- before i++
                    // keeps the index on the shifted element.
                    items.remove(i);
                    i--;
                }
                i++;
            }
            if (!(restorationamount > 0 && !items.isEmpty())) {
                break;
            }
        }
    }
    /**
     * Returns the unused part of restorationamount. With method_7919 at 300 and 200 offered,
     * method_7974 gets 100 and 0 is returned. With 150 and 200, method_7974 gets -50 and 50 is
     * returned. A stack at 0, or one for which method_7963 is false, returns all 200.
     */
    private int repair(class_1799 stack, int restorationamount) {
        if (stack.method_7963()) {
            if (stack.method_7919() > 0) {
                if (stack.method_7919() > restorationamount) {
                    stack.method_7974(stack.method_7919() - restorationamount);
                    return 0;
                }
                int returnvalue = restorationamount - stack.method_7919();
                stack.method_7974(stack.method_7919() - restorationamount);
                return returnvalue;
            } else {
                return restorationamount;
            }
        }
        return restorationamount;
    }
}
