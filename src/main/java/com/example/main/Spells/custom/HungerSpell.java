/*
 * Continuous-use spell that, while active, puts two flat modifiers on the book stack, one for each
 * on-kill attribute, under a name built from the spell name. tickAction returns 0 every tick.
 * endAction detaches the stack's main-hand modifiers from the player, then removes the two named
 * modifiers on the server.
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
import net.minecraft.class_2960;

public class HungerSpell extends ContinousUsageSpell {
    private String modifierName;

    public HungerSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
        this.modifierName = "magic_mayhem_spell" + this.name;
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        // The base cast runs before the modifiers are added, the reverse of HasteSpell's order.
        super.castSpell(player, world, stack);
        // Each kill grants 25 mana and 10 HP through modifiers held on the item under this spell's
        // modifier name.
        stack.method_7916(ModAttributes.MANA_ON_KILL, new class_1322(modifierName, 25d, class_1322.class_1323.field_6328), null);
        stack.method_7916(ModAttributes.HP_ON_KILL, new class_1322(modifierName, 10d, class_1322.class_1323.field_6328), null);

    }

    @Override
    public void endAction(class_1657 player, class_1937 world, class_1799 stack) {
        // Detaching runs on both sides; only the stack edits below are limited to the server.
        player.method_6127().method_26847(stack.method_7926(class_1304.field_6166));
        if (!world.field_9236) {
            // There are two removal calls, one for each modifier added in castSpell, so a third
            // modifier there would need a third call here.
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
        }
    }

    @Override
    public int tickAction(class_1657 player, class_1937 world, class_1799 stack, int ticks) {
        return 0;
    }
}
