/*
 * Renders SpellBookItem through GeckoLib's GeoItemRenderer, with the resource-supplying model
 * chosen by the caller.
 */
package com.example.client.item_render.templates;

import com.example.main.Item.custom.SpellBookItem;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SpellBookRenderer extends GeoItemRenderer<SpellBookItem> {
    public SpellBookRenderer(GeoModel<SpellBookItem> modelProvider) {
        super(modelProvider);
    }
}
