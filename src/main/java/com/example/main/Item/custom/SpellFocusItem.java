/*
 * An item whose attribute modifiers are fixed at construction, built once from the given builder.
 */
package com.example.main.Item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;

public class SpellFocusItem extends class_1792 {

    private final Multimap<class_1320, class_1322> attributeModifiers;
    public SpellFocusItem(class_1792.class_1793 settings, ImmutableMultimap.Builder<class_1320, class_1322> attributeModifiers) {
        super(settings);
        this.attributeModifiers = attributeModifiers.build();
    }
    /**
     * Slots class_1304.field_6173 and field_6171 get these modifiers, and every other slot gets
     * the inherited result.
     */
    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return (slot == class_1304.field_6173 || slot == class_1304.field_6171) ? this.attributeModifiers : super.method_7844(slot);
    }
}
