package com.example.main.Spells.extra;

import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.custom.actions.Action;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_4050;

/**
 * A spell that performs one of its actions, as WeatherForecastSpell performs its weathers: the
 * selected slot's "usageindex" picks the action, and a cast while crouching moves to the next one
 * instead.
 */
public abstract class ActionCycleSpell extends Spell {
    private final Action[] actions;

    public ActionCycleSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, Action... actions) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
        this.actions = actions;
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        class_2487 compound = stack.method_7969();
        int[] usage = compound.method_10561("usageindex");
        int selected = compound.method_10571("selected");
        // An index outside the actions, such as the -1 of a fresh slot, stands for the first one.
        int index = usage[selected] < 0 || usage[selected] >= actions.length ? 0 : usage[selected];
        if (player.method_41328(class_4050.field_18081)) {
            usage[selected] = (index + 1) % actions.length;
            compound.method_10561("cooldownindex")[selected] = 0;
        } else {
            usage[selected] = index;
            actions[index].Perform(stack, player, world);
        }
    }
}
