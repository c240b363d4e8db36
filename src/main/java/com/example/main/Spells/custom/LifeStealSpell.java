/*
 * Continuous spell whose castSpell, only when world.field_9236 is false, writes useTime into the
 * selected usageindex slot and attaches four modifiers to the stack under one modifierName. Only
 * after that does it call the parent cast. tickAction charges overtimecost on every fifth tick.
 * endAction undoes the cast under the same guard: it first passes the stack's
 * class_1304.field_6166 modifiers to method_26847 on the user's attributes, then removes the named
 * modifiers from the stack.
 */
package com.example.main.Spells.custom;

import com.example.main.Attributes.ModAttributes;
import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.extra.ContinousUsageSpell;

import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

public class LifeStealSpell extends ContinousUsageSpell {
    /**
     * Shared name for every modifier this spell adds, so endAction can find them again.
     */
    private String modifierName = "magic_mayhem_spell" + name;
    public LifeStealSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }
    @Override
    public int tickAction(class_1657 user, class_1937 world, class_1799 stack, int tick) {
        // For ticks 0 to 9, only ticks 0 and 5 return overtimecost, so the cost is charged once
        // per five ticks.
        if (tick % 5 == 0) {
            return overtimecost;
        }
        return 0;
    }
    @Override
    public void castSpell(class_1657 user, class_1937 world, class_1799 stack) {
        if (!world.field_9236) {
            class_2487 compound = stack.method_7969();
            // Requires the stack's compound to hold a usageindex array with an entry at the
            // selected index; method_7969 is used without a null check.
            compound.method_10561("usageindex")[compound.method_10571("selected")] = useTime;
            stack.method_7916(ModAttributes.LIFESTEAL, new class_1322(modifierName, 2, class_1322.class_1323.field_6328), null);
            // The class_5134.field_23716 modifier is the negative of hppenalty. It starts at 20
            // and is capped at method_6063() minus 1. For example, method_6063() of 14 gives -13,
            // and 30 keeps -20.
            float hppenalty = 20;
            if (user.method_6063() <= hppenalty) {
                hppenalty = user.method_6063() - 1;
            }
            stack.method_7916(class_5134.field_23716, new class_1322(modifierName, -hppenalty, class_1322.class_1323.field_6328), null);
            stack.method_7916(ModAttributes.HP_ON_KILL, new class_1322(modifierName, 6, class_1322.class_1323.field_6328), null);
            stack.method_7916(ModAttributes.MANA_ON_KILL, new class_1322(modifierName, 5, class_1322.class_1323.field_6328), null);
            super.castSpell(user, world, stack);
        }
    }
    @Override
    public void endAction(class_1657 user, class_1937 world, class_1799 stack) {
        if (!world.field_9236) {
            // This runs while the stack still carries its modifiers, before they are removed by
            // name.
            user.method_6127().method_26847(stack.method_7926(class_1304.field_6166));
            // Called four times, matching the four modifiers castSpell adds under this name.
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
        }
    }
}
