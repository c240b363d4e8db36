// Stand-in for Minecraft 1.19.4's MinecraftClient: the one client with its player, world, interaction manager, text renderer and screen.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_636 field_1761;
    public final class_327 field_1772 = new class_327();
    private final class_634 networkHandler = new class_634();

    private class_310() {
        this.field_1761 = new class_636(this);
    }

    /** getInstance */
    public static synchronized class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    /** getNetworkHandler */
    public class_634 method_1562() {
        return networkHandler;
    }
}
