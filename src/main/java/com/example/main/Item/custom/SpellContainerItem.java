/*
 * Gives callers one way to ask a stack's item for its selected spell.
 */
package com.example.main.Item.custom;

import com.example.main.SpellUtil.Spell;

import net.minecraft.class_1799;

public interface SpellContainerItem {
   public Spell getSelectedSpell(class_1799 stack);
}
