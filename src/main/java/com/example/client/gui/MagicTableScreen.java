/*
 * Draws the magic table screen from one texture sheet and layers indicator, arrow and button
 * sprites on a centred panel depending on which of slots 0 to 3 hold items. Clicks on the button
 * areas are turned into button ids 0 to 2 and sent with the handler's sync id through the client's
 * interaction manager. Drawing and hit testing each recompute the same panel origin from screen
 * and panel size, so a sprite position and its click rectangle must be changed together.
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

public class MagicTableScreen extends class_465<MagicTableScreenHandler> {
    private static final class_2960 TEXTURE_LOCATION = new class_2960("magic_mayhem_spell", "textures/gui/inventory/spell_gui.png");

    public MagicTableScreen(MagicTableScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The player inventory label sits 88 above the panel's bottom, so a height of 136 puts it
        // at y 48.
        this.field_2779 = 136;
        this.field_25270 = this.field_2779 - 88;
    }

    @Override
    protected void method_2389(class_4587 matrices, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34543);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE_LOCATION);
        // The panel is centred: a 176-wide panel on a 400-wide screen gives i = 112.
        int i = (this.field_22789 - this.field_2792) / 2;
        int j = (this.field_22790 - this.field_2779) / 2;
        // The background starts 10 pixels above j and is 150 tall, so with a height of 136 it
        // spans from j - 10 to j + 140.
        this.method_25302(matrices, i, j-10, 0, 0, 176, 150);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        super.method_25394(matrices, mouseX, mouseY, delta);
        int i = (this.field_22789 - this.field_2792) / 2;
        int j = (this.field_22790 - this.field_2779) / 2;
        RenderSystem.setShader(class_757::method_34543);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE_LOCATION);

        // Records whether an arrow was drawn, so the output highlight below only appears together
        // with an arrow.
        boolean output = false;
        boolean convertible = canConvert();

        // conversion indicator, shown when slots 0 and 2 are both filled
        if (convertible) {
            this.method_25302(matrices, i + 26, j + 11, 39, 150, 16, 9);
        }

        //draws the left side of the arrow
        if (this.field_2797.method_7611(1).method_7681() && convertible) {
            this.method_25302(matrices, i + 26, j + 16, 56, 150, 7, 19); //left arrow
            output = true;
        }

        //draws the right side of the arrow
        else if (this.field_2797.method_7611(3).method_7681()&& convertible) {
            this.method_25302(matrices, i + 51, j + 26, 64, 150, 18, 12); //right arrow
            output = true;
        }

        //draws the buttons once slot 2 holds an item
        if (this.field_2797.method_7611(2).method_7681()) {
            // Later draws cover earlier ones: each button gets the frame at v 150, and then its
            // own face from the v 169 row.
            this.method_25302(matrices, i + 150, j + 27, 19, 150, 19, 19);
            this.method_25302(matrices, i + 125, j + 27, 19, 150, 19, 19);
            this.method_25302(matrices, i + 150, j + 27, 19, 169, 19, 19);
            this.method_25302(matrices, i + 125, j + 27, 0, 169, 19, 19);
            if (output) {
                //highlights the output button
                this.method_25302(matrices, i + 97, j + 6, 85, 150, 72, 19);
            }
        }
        this.method_2380(matrices,mouseX,mouseY);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int i = (this.field_22789 - this.field_2792) / 2;
        int j = (this.field_22790 - this.field_2779) / 2;
        // wide button above the two small ones
        if (j + 6 <= mouseY && j + 25 >= mouseY) {
            if (i + 97 <= mouseX && i + 169 >= mouseX) {
                this.field_22787.field_1761.method_2900(this.field_2797.field_7763, 0);
            }
        }
        // row of the two small buttons
        else if (j + 27 <= mouseY && j + 46 >= mouseY) {
            if (i + 125 <= mouseX && i + 144 >= mouseX) {
                this.field_22787.field_1761.method_2900(this.field_2797.field_7763, 1);
            }
            else if (i + 150 <= mouseX && i + 169 >= mouseX) {
                this.field_22787.field_1761.method_2900(this.field_2797.field_7763, 2);
            }
        }
        // Always passes the click on, so slot clicks inside the panel still reach the base screen.
        return super.method_25402(mouseX, mouseY, button);
    }

    private boolean canConvert() {
        return this.field_2797.method_7611(0).method_7681() && this.field_2797.method_7611(2).method_7681();
    }

    @Override
    protected void method_2388(class_4587 matrices, int mouseX, int mouseY) {
        // The title is raised by 10 so it follows the background drawn 10 pixels higher.
        this.field_22793.method_30883(matrices, this.field_22785, this.field_25267, this.field_25268 - 10, 4210752);
        this.field_22793.method_30883(matrices, this.field_29347, this.field_25269, this.field_25270, 4210752);
    }
}
