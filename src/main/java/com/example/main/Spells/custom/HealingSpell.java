/*
 * Single-target heal that hands the whole cast to a TickHeal action built once with the value 12.
 * castSpell passes the stack, player and world to Perform, and every cast of this spell instance
 * shares that one action.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.custom.actions.Action;
import com.example.main.Spells.custom.actions.TickHeal;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public class HealingSpell extends Spell {
    private Action heal = new TickHeal(12f);

    public HealingSpell(int manaCost, SpellSchools schools, int chargeTime, String name, int cooldown, class_2960 texture) {
        super(manaCost, schools, chargeTime, name, cooldown, texture);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        heal.Perform(stack, player, world);
    }
}
