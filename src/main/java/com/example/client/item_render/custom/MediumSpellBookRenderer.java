package com.example.client.item_render.custom;

import com.example.client.item_render.templates.SpellBookRenderer;
import com.example.client.item_render.templates.SpellBookModel;
import com.example.main.Item.custom.SpellBookItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * The no-argument constructor always uses SpellBookModel; the other accepts any model for
 * this item type.
 */
public class MediumSpellBookRenderer extends SpellBookRenderer{

    public MediumSpellBookRenderer() {
        super(new SpellBookModel());
    }

    public MediumSpellBookRenderer(GeoModel<SpellBookItem> modelProvider) {
        super(modelProvider);
    }
}
