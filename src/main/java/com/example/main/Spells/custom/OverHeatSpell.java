/*
 * Continuous spell whose castSpell, when world.field_9236 is false, writes useTime into the
 * selected usageindex slot. It then adds three modifiers under modifierName: 10 to HP_ON_KILL, 10
 * to MANA_ON_KILL and 1 to MANA_ON_HIT. Unlike LifeStealSpell and MagicArmorSpell, castSpell here
 * never calls super.castSpell. Every 20th tick the user gets method_5643 with MAGIC_TICK and 2,
 * while tickAction returns 0. endAction removes the three modifiers by name.
 */
package com.example.main.Spells.custom;

import com.example.main.Attributes.ModAttributes;
import com.example.main.SpellUtil.DamageTypes.ModDamageTypes;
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

public class OverHeatSpell extends ContinousUsageSpell {
    private String modifierName = "magic_mayhem_spell" + name;
    public OverHeatSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }
    @Override
    public void castSpell(class_1657 user, class_1937 world, class_1799 stack) {
        if (!world.field_9236) {
            class_2487 compound = stack.method_7969();
            // Requires the stack's compound to hold a usageindex array with an entry at the
            // selected index.
            compound.method_10561("usageindex")[compound.method_10571("selected")] = useTime;
            stack.method_7916(ModAttributes.HP_ON_KILL, new class_1322(modifierName, 10, class_1322.class_1323.field_6328), null);
            stack.method_7916(ModAttributes.MANA_ON_KILL, new class_1322(modifierName, 10, class_1322.class_1323.field_6328), null);
            stack.method_7916(ModAttributes.MANA_ON_HIT, new class_1322(modifierName, 1, class_1322.class_1323.field_6328), null);
        }
    }
    @Override
    public int tickAction(class_1657 user, class_1937 world, class_1799 stack, int tick) {
        if (tick % 20 == 0) {
            // Fires on ticks 0, 20, 40 and so on, independent of the 0 cost returned below.
            user.method_5643(user.method_48923().method_48795(ModDamageTypes.MAGIC_TICK),2);
        }
        return 0;
    }
    @Override
    public void endAction(class_1657 user, class_1937 world, class_1799 stack) {
        if (!world.field_9236) {
            // Clears from the user while the stack still holds the modifiers, then removes them by
            // name.
            user.method_6127().method_26847(stack.method_7926(class_1304.field_6166));
            // Three removals match the three modifiers added in castSpell. Changing that count
            // needs a matching change here.
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
        }
    }
}
