/*
 * Base type for spell effects; Perform does nothing unless a subclass overrides it.
 */
package com.example.main.Spells.custom.actions;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class Action {
    public void Perform(class_1799 stack, class_1657 player, class_1937 world) {}
}
