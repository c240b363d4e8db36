/*
 * Renders each spell book item once through its GeckoLib renderer. It then checks the model,
 * texture and animation ids used and which animations are playing.
 */
package com.example;

import com.example.main.Item.ModItems;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.renderer.GeoItemRenderer;

import static org.junit.jupiter.api.Assertions.*;

/** The spell books render through GeckoLib with their model, texture and idle animation. */
class RenderTest extends GameTest {
    private static GeoItemRenderer<?> render(class_1792 book) {
        // The renderer comes from the item's render provider; it renders one fresh stack before
        // returning, so the assertions see the state left by a real render.
        GeoItemRenderer<?> renderer = (GeoItemRenderer<?>) ((RenderProvider) ((GeoItem) book).getRenderProvider().get()).getCustomRenderer();
        renderer.render(new class_1799(book));
        return renderer;
    }

    @Test
    void spellBooksRenderTheirModelTextureAndIdleAnimation() {
        GeoItemRenderer<?> medium = render(ModItems.SPELL_BOOK);
        assertEquals(new class_2960("magic_mayhem_spell", "geo/medium_spellbook.geo.json"), medium.getModelId());
        assertEquals(new class_2960("magic_mayhem_spell", "textures/item/medium_spellbook.png"), medium.getTextureId());
        // Only the idle animation plays after one render of the medium book.
        assertEquals(List.of("idle"), medium.getPlayingAnimations());

        GeoItemRenderer<?> high = render(ModItems.HIGH_SPELL_BOOK);
        assertEquals(new class_2960("magic_mayhem_spell", "geo/high_spellbook.geo.json"), high.getModelId());
        assertEquals(new class_2960("magic_mayhem_spell", "textures/item/high_spellbook.png"), high.getTextureId());
        // The high book has its own model and texture but reuses the medium book's animation file.
        assertEquals(new class_2960("magic_mayhem_spell", "animations/medium_spellbook.animation.json"), high.getAnimationId());
        assertEquals(List.of("idle"), high.getPlayingAnimations());
    }
}
