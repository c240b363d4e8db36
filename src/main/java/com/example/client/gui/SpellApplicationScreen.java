/*
 * Shows the spell application screen for the magic table handler. It draws one texture, centred
 * and sized to the panel, and adds hover tooltips. Unlike the magic table screen, it adds no
 * sprites, text or click handling.
 */
package com.example.client.gui;

import com.example.main.Gui.MagicTableScreenHandler;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_465;
import net.minecraft.class_757;

public class SpellApplicationScreen extends class_465<MagicTableScreenHandler> {
    private static final class_2960 TEXTURE_LOCATION = new class_2960("magic_mayhem_spell", "textures/gui/inventory/spell_application_gui.png");

    public SpellApplicationScreen(MagicTableScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_4587 matrices, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34543);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE_LOCATION);
        int i = (this.field_22789 - this.field_2792) / 2;
        int j = (this.field_22790 - this.field_2779) / 2;
        // The constructor keeps the inherited panel size, so the texture must be laid out from its
        // top-left corner at that size.
        this.method_25302(matrices, i, j, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
        // Called after the base render so that tooltips are drawn over slots and items.
        this.method_2380(matrices,mouseX,mouseY);

    }




}
