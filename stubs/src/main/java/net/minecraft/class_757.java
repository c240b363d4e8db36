// Stand-in for Minecraft 1.19.4's GameRenderer: the shader programs screens set.
package net.minecraft;

public class class_757 {
    private static final class_5944 POSITION_TEX_COLOR = new class_5944();

    /** getPositionTexColorProgram */
    public static class_5944 method_34543() {
        return POSITION_TEX_COLOR;
    }
}
