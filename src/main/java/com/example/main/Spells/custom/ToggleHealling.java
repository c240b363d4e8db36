/*
 * Heals while active by running one TickHeal action on every 20th tick. It returns overtimecost on
 * those ticks and 0 on all others.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.custom.actions.Action;
import com.example.main.Spells.custom.actions.TickHeal;
import com.example.main.Spells.extra.ContinousUsageSpell;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public class ToggleHealling extends ContinousUsageSpell {

    /**
     * One TickHeal built with 1f is shared by every cast of this spell object.
     */
    private Action heal = new TickHeal(1f);

    public ToggleHealling(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }

    @Override
    public int tickAction(class_1657 player, class_1937 world, class_1799 stack, int tick) {
        // Ticks 0, 20 and 40 heal; a tick such as 5 returns 0 without healing.
        if(tick % 20 != 0) return 0;
        heal.Perform(stack, player, world);
        return overtimecost;
    }
}
