package com.example.main.SpellUtil;

import java.util.ArrayList;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

/**
 * Items whose tooltip, after the name line, is built by addTooltip (through the mod's client mixin
 * on the stack's tooltip).
 */
public interface AttributeModifierAbleItem {
    void addTooltip(class_1799 stack, @Nullable class_1937 world, ArrayList<class_2561> list, class_1836 context, @Nullable class_1657 player);
}
