// Stand-in for Blaze3D's RenderSystem (Minecraft 1.19.4): keeps the bound textures (binding one finds it on the classpath); nothing renders.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.class_2960;
import net.minecraft.class_5944;

public class RenderSystem {
    private static final class_2960[] shaderTextures = new class_2960[12];

    public static void setShader(Supplier<class_5944> program) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    /** Binds assets/<namespace>/<path>; throws IllegalStateException when it is not on the classpath. */
    public static void setShaderTexture(int texture, class_2960 id) {
        String path = "assets/" + id.method_12836() + "/" + id.method_12832();
        if (RenderSystem.class.getClassLoader().getResource(path) == null) throw new IllegalStateException("missing texture " + id + " (" + path + ")");
        shaderTextures[texture] = id;
    }

    /** The texture bound to the slot, or null. */
    public static class_2960 getShaderTextureId(int texture) {
        return shaderTextures[texture];
    }
}
