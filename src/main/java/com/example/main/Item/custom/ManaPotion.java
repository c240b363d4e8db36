/*
 * Defines a drinkable item whose stack compound holds mana stats. The tooltip lists each positive
 * stat. Finishing use adds the stored "mana" value to the player's ManaContainer and returns a
 * class_1802.field_8469 stack. addTooltip appends attribute-modifier lines to the same list after
 * those stats.
 */
package com.example.main.Item.custom;

import com.example.main.SpellUtil.AttributeModifierAbleItem;
import com.example.main.SpellUtil.ManaContainer;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_5134;
import net.minecraft.class_5244;
import net.minecraft.class_5328;

import org.jetbrains.annotations.Nullable;

public class ManaPotion extends class_1792 implements AttributeModifierAbleItem {

    public ManaPotion(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Only stacks for which method_7985 is true are read; other stacks get no stat lines. Each
        // of the four keys below adds a line only when its float is above zero, so zero or
        // negative stats stay hidden.
        if (stack.method_7985()) {
            class_2487 compound = stack.method_7969();
            float value = compound.method_10583("mana");
            if (value > 0) {
                tooltip.add(class_2561.method_43469("stat.magic_mayhem_spell.max_mana", ": " + value));
            }
            value = compound.method_10583("manaregen");
            if (value > 0) {
                tooltip.add(class_2561.method_43469("stat.magic_mayhem_spell.mana_regeneration", ": " + value));
            }
            value = compound.method_10583("passivemana");
            if (value > 0) {
                tooltip.add(class_2561.method_43469("stat.magic_mayhem_spell.passive_mana_regeneration", ": " + value));
            }
            value = compound.method_10583("manaloss");
            if (value > 0) {
                tooltip.add(class_2561.method_43469("stat.magic_mayhem_spell.mana_loss", ": " + value));
            }
        }
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The cast requires every class_1657 reaching this point to implement ManaContainer. The
        // class_1802.field_8469 stack is returned even when no mana was added, for example for a
        // stack without a compound or a user that is not a class_1657.
        if (stack.method_7985() && user instanceof class_1657 player) {
            ((ManaContainer) player).getMana().addMana(stack.method_7969().method_10583("mana"));
        }
        return new class_1799(class_1802.field_8469);
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Returns 32 for every stack; the compound has no effect on it.
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Starting use is left entirely to class_5328.method_29282; no mana is added here.
        return class_5328.method_29282(world, user, hand);
    }

    @Override
    public void addTooltip(class_1799 stack, class_1937 world, ArrayList<class_2561> list, class_1836 context, class_1657 player) {
        // Stat lines are written first so they come before the modifier section in the same list.
        this.method_7851(stack, world, list, context);
        Multimap<class_1320, class_1322> multimap = stack.method_7926(class_1304.field_6166);
        // If there are no modifiers for class_1304.field_6166, nothing beyond the stat lines is
        // added, not even the separator or header.
        if (multimap.isEmpty()) {
            return;
        }

        list.add(class_5244.field_39003);
        list.add(class_2561.method_43471("item.modifiers.spell.inventory").method_27692(class_124.field_1080));

        for (Map.Entry<class_1320, class_1322> entry : multimap.entries()) {
            class_1322 entityAttributeModifier = entry.getValue();
            double amount = entityAttributeModifier.method_6186();
            double displayAmount;
            boolean hasPlayerBonus = false;
            // A null player keeps the raw modifier amount. For the modifier whose id is
            // class_1792.field_8006, the player's field_23721 value and the class_1890.method_8218
            // bonus for the stack are added. For field_8001, the player's field_23723 value is
            // added.
            if (player != null) {
                if (entityAttributeModifier.method_6189() == class_1792.field_8006) {
                    amount += player.method_26826(class_5134.field_23721);
                    amount += class_1890.method_8218(stack, class_1310.field_6290);
                    hasPlayerBonus = true;
                } else if (entityAttributeModifier.method_6189() == class_1792.field_8001) {
                    amount += player.method_26826(class_5134.field_23723);
                    hasPlayerBonus = true;
                }
            }
            // Scaling applies to the amount after bonuses. The field_6330 and field_6331
            // operations are shown as percentages, so 0.15 becomes 15. The field_23718 attribute
            // is shown ten times larger, so 0.4 becomes 4.
            if (entityAttributeModifier.method_6182() == class_1322.class_1323.field_6330 || entityAttributeModifier.method_6182() == class_1322.class_1323.field_6331) {
                displayAmount = amount * 100.0;
            } else if (entry.getKey().equals(class_5134.field_23718)) {
                displayAmount = amount * 10.0;
            } else {
                displayAmount = amount;
            }
            // Lines that include a player bonus always use the "equals" key and
            // class_124.field_1077, whatever the sign of the total.
            if (hasPlayerBonus) {
                list.add(class_5244.method_48320().method_10852(class_2561.method_43469("attribute.modifier.equals." + entityAttributeModifier.method_6182().method_6191(), class_1799.field_8029.format(displayAmount), class_2561.method_43471(entry.getKey().method_26830()))).method_27692(class_124.field_1077));
                continue;
            }
            if (amount > 0.0) {
                list.add(class_2561.method_43469("attribute.modifier.plus." + entityAttributeModifier.method_6182().method_6191(), class_1799.field_8029.format(displayAmount), class_2561.method_43471(entry.getKey().method_26830())).method_27692(class_124.field_1078));
                continue;
            }
            // An amount of exactly zero produces no line. A negative amount is negated for
            // display, so -0.5 is shown as 0.5 under the "take" key.
            if (!(amount < 0.0)) continue;
            list.add(class_2561.method_43469("attribute.modifier.take." + entityAttributeModifier.method_6182().method_6191(), class_1799.field_8029.format(-displayAmount), class_2561.method_43471(entry.getKey().method_26830())).method_27692(class_124.field_1061));
        }
    }

}
