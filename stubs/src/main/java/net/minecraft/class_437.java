// Stand-in for Minecraft 1.19.4's Screen: title, size, and a record of the textures it drew.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    /** One textured rectangle drawn with the shader texture bound at the time. */
    public record Drawn(class_2960 texture, int x, int y, int u, int v, int width, int height) {
    }

    public final List<Drawn> drawn = new ArrayList<>();
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** init: takes the client and the size. */
    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
    }

    /** render */
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
    }

    /** renderBackground */
    public void method_25420(class_4587 matrices) {
    }

    /** mouseClicked */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    /** drawTexture: records the rectangle with the current shader texture. */
    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
        drawn.add(new Drawn(RenderSystem.getShaderTextureId(0), x, y, u, v, width, height));
    }
}
