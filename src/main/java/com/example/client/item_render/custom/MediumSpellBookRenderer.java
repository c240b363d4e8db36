package com.example.client.item_render.custom;

import com.example.client.item_render.templates.SpellBookRenderer;
import com.example.client.item_render.templates.mediumSpellBookModel;
import com.example.main.Item.custom.SpellBookItem;

import software.bernie.geckolib.model.GeoModel;

/**
 * The no-argument constructor always uses mediumSpellBookModel; the other accepts any model for
 * this item type.
 */
public class MediumSpellBookRenderer extends SpellBookRenderer{

    public MediumSpellBookRenderer() {
        super(new mediumSpellBookModel());
    }

    public MediumSpellBookRenderer(GeoModel<SpellBookItem> modelProvider) {
        super(modelProvider);
    }
}
