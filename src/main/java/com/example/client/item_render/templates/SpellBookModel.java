/*
 * GeckoLib model for SpellBookItem, built by MediumSpellBookRenderer's no-argument constructor.
 * Each getter returns a new location under "magic_mayhem_spell" for the medium spellbook files,
 * whatever item is passed.
 */
package com.example.client.item_render.templates;

import com.example.main.Item.custom.SpellBookItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class SpellBookModel extends GeoModel<SpellBookItem> {
    @Override
    public class_2960 getModelResource(SpellBookItem spellBookItem) {
        return new class_2960("magic_mayhem_spell","geo/medium_spellbook.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SpellBookItem spellBookItem) {
        return new class_2960("magic_mayhem_spell","textures/item/medium_spellbook.png");
    }

    @Override
    public class_2960 getAnimationResource(SpellBookItem spellBookItem) {
        return new class_2960("magic_mayhem_spell","animations/medium_spellbook.animation.json");
    }
}
