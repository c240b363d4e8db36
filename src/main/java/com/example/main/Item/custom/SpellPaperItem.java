/*
 * A single-use item whose stack names its spell by an int id under "spell", looked up through
 * SpellKeeper on each call. Use casts at once and consumes one item when the spell's chargeTime is
 * 0. Otherwise a hand use starts, and method_7840 casts and consumes one item once the use has
 * lasted chargeTime ticks. The field is read directly, not through GetChargeTime as SpellBookItem
 * does.
 */
package com.example.main.Item.custom;

import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellKeeper;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class SpellPaperItem extends class_1792 implements SpellContainerItem {
    public SpellPaperItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {

    }


    /**
     * A stack without a compound returns method_22431 and casts nothing.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        if (!itemStack.method_7985()){
            return class_1271.method_22431(itemStack);
        }
        Spell spell = SpellKeeper.getSpell(itemStack.method_7969().method_10550("spell"));
        if (spell.chargeTime == 0) {
            spell.castSpell(user, world, itemStack);
            itemStack.method_7934(1);
            return class_1271.method_22427(itemStack);
        } else {
            user.method_6019(hand);
            return class_1271.method_22428(itemStack);
        }
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    /**
     * progress is 3600 minus remainingUseTicks, so a release with 3560 left gives 40 and casts a
     * spell whose chargeTime is 40 or less. An earlier release casts nothing and keeps the item.
     * The cast gets the stack from the user's method_6058 hand.
     */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!stack.method_7985()){
            return;
        }
        Spell spell = SpellKeeper.getSpell(stack.method_7969().method_10550("spell"));
        int progress = this.method_7881(stack) - remainingUseTicks;
        if (progress >= spell.chargeTime && user instanceof class_1657) {
            spell.castSpell((class_1657) user, world, user.method_5998(user.method_6058()));
            stack.method_7934(1);
        }
    }
    /**
     * 60*60 gives 3600, the upper bound of progress in method_7840.
     */
    public int method_7881(class_1799 stack) {
        return 60*60;
    }
    /**
     * Returns null for a stack without a compound instead of creating one.
     */
    @Override
    public Spell getSelectedSpell(class_1799 stack) {
        if (!stack.method_7985()){
            return null;
        }
        return SpellKeeper.getSpell(stack.method_7969().method_10550("spell"));
    }
}
