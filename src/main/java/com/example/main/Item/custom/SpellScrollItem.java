/*
 * An item bound at construction to one Spell, which getSelectedSpell returns for every stack
 * whatever its data. Use returns method_22427 without casting or calling method_6019. The tooltip,
 * release and per-call handlers leave the tooltip list, stack and world as they are. BreakScroll
 * plays three sounds and consumes one item.
 */
package com.example.main.Item.custom;

import com.example.main.SpellUtil.Spell;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class SpellScrollItem extends class_1792 implements SpellContainerItem {
    public final Spell spell;

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {

    }

    public SpellScrollItem(class_1792.class_1793 settings, Spell spell) {
        super(settings);
        this.spell = spell;
    }
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        return class_1271.method_22427(stack);
    }
    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {

    }


    /**
     * 60*60 gives 3600, the same value SpellPaperItem returns.
     */
    @Override
    public int method_7881(class_1799 stack) {
        return 60*60;
    }

    @Override
    public Spell getSelectedSpell(class_1799 stack) {
        return spell;
    }

    /**
     * Plays three sounds at the player's method_24515 position in category class_3419.field_15248,
     * passing null as the first argument, at volume 1 with pitches 1.75, 1.75 and 2.0. It then
     * shrinks the stack by one.
     */
    private void BreakScroll(class_1937 world, class_1657 player, class_1799 stack){
        world.method_8396(null, player.method_24515(), class_3417.field_17481, class_3419.field_15248, 1,1.75f);
        world.method_8396(null, player.method_24515(), class_3417.field_17482, class_3419.field_15248, 1,1.75f);
        world.method_8396(null, player.method_24515(), class_3417.field_39024, class_3419.field_15248, 1,2.0f);
        stack.method_7934(1);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {

    }
}
