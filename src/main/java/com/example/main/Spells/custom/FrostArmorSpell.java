/*
 * Continuous-use spell that, while active, puts two modifiers on the book stack: a flat one of the
 * configured amount on one attribute, and a -0.10 one on another. It also builds up freezing on
 * the caster. Each tick, tickAction adds 2 to the freeze counter when world.method_22339 at the
 * player's block is above 0. Above 200 it applies a short effect each tick and damage every 20
 * ticks. endAction detaches the stack's main-hand modifiers from the player and removes the named
 * modifiers on the server.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.ModSpells;
import com.example.main.Spells.extra.ContinousUsageSpell;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

public class FrostArmorSpell extends ContinousUsageSpell {
    private String modifierName;
    private final int amount;
    public FrostArmorSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown,
                           class_2960 texture, int useTime, boolean needsHeld, int overtimecost, int armor) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
        // The modifier name is derived from the spell name, so two spells with the same name share
        // modifiers.
        this.modifierName = "magic_mayhem_spell" + this.name;
        this.amount = armor;
    }

    @Override
    public int tickAction(class_1657 player, class_1937 world, class_1799 stack, int ticks) {
        // freeze is read before the +2 below, so the threshold and damage checks use the value
        // from before this tick's increase.
        int freeze = player.method_32312();

        if (world.method_22339(player.method_24515()) > 0) {
            player.method_32317(freeze + 2);
        }
        if (freeze > 200) {
            if (ticks % 20 == 0) {
                // Damage grows with the counter. Freeze 220 gives 220/20 - 9 = 2, and freeze 201
                // gives 10 - 9 = 1; it applies only on ticks that are multiples of 20.
                player.method_5643(player.method_48923().method_48836(), (freeze / 20) - 9);
            }
            // The effect lasts 2 ticks at amplifier 1, so it stays on only while it is reapplied
            // every tick above the threshold.
            player.method_37222(new class_1293(class_1294.field_5909, 2, 1), player);

        }
        // Returns 0, whereas HasteSpell returns overtimecost from this same hook every fifth tick.
        return 0;
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        super.castSpell(player, world, stack);
        // Two modifiers are added under one name. endAction removes by name twice to clear both.
        stack.method_7916(class_5134.field_23724, new class_1322(modifierName, amount, class_1322.class_1323.field_6328), null);
        // -0.10 with this operation type scales the second attribute's total by 0.9, a 10% cut.
        stack.method_7916(class_5134.field_23719, new class_1322(modifierName, -0.10d, class_1322.class_1323.field_6331), null);
    }

    @Override
    public void endAction(class_1657 player, class_1937 world, class_1799 stack) {
        // Detaching the main-hand modifiers from the player runs on both sides. The stack's named
        // modifiers are removed only on the server.
        player.method_6127().method_26847(stack.method_7926(class_1304.field_6166));
        if (!world.field_9236) {
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
        }
    }

    @Override
    public String getInfo(class_1657 player, class_1799 stack) {
        return ModSpells.formattedBasicSpell(name, manaCost);
    }
}
