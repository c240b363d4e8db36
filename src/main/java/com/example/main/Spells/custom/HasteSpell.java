/*
 * Continuous-use spell that, on the server, sets the selected slot's usageindex entry to useTime
 * and adds three modifiers to the book stack under one fixed name. It then runs the base cast.
 * tickAction returns overtimecost every fifth tick. endAction, also server-only, detaches the
 * stack's main-hand modifiers from the player and makes three removal calls, one for each added
 * modifier.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.ModSpells;
import com.example.main.Spells.extra.ContinousUsageSpell;

import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

public class HasteSpell extends ContinousUsageSpell {
    private String modifierName;
    public HasteSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
        // The name does not use this.name, unlike FrostArmorSpell and HungerSpell, so every
        // HasteSpell instance shares the same modifier name.
        this.modifierName =  "magic_mayhem_spell" + "Haste";
    }

    @Override
    public int tickAction(class_1657 player, class_1937 world, class_1799 stack, int ticks) {
        // Over ticks 0 to 9, overtimecost is returned on ticks 0 and 5 and 0 on all the others.
        if (ticks % 5 == 0) {
            return this.overtimecost;

        }
        return 0;
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        // Everything here, including super.castSpell, is skipped on the client, so for this spell
        // the base cast runs only on the server.
        if (!world.field_9236) {
            class_2487 compound = stack.method_7969();
            int[] usage = compound.method_10561("usageindex");
            // With selected = 1, entry 1 of usageindex becomes useTime. This is set before the
            // modifiers and the base call.
            usage[compound.method_10571("selected")] = useTime;
            // Three modifiers share one name: 0.25 and 0.25 of one type, and 2 of the other.
            stack.method_7916(class_5134.field_23723, new class_1322(modifierName, 0.25, class_1322.class_1323.field_6331), null);
            stack.method_7916(class_5134.field_23719, new class_1322(modifierName, 0.25, class_1322.class_1323.field_6331), null);
            stack.method_7916(class_5134.field_23724, new class_1322(modifierName, 2d, class_1322.class_1323.field_6328), null);
            super.castSpell(player, world, stack);
        }
    }

    @Override
    public void endAction(class_1657 player, class_1937 world, class_1799 stack) {
        if (!world.field_9236) {
            // Unlike FrostArmorSpell and HungerSpell, this spell detaches the main-hand modifiers
            // only on the server side.
            player.method_6127().method_26847(stack.method_7926(class_1304.field_6166));
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
        }
    }
    @Override
    public String getInfo(class_1657 player, class_1799 stack) {
        // Among these spells, only this one passes the extra 20f argument to formattedBasicSpell.
        return ModSpells.formattedBasicSpell(name, manaCost, 20f);
    }
}
