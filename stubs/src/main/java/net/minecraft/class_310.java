// Stand-in for Minecraft 1.19.4's MinecraftClient: the one client with its player, world, interaction manager, text renderer and screen.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_636 field_1761;
    public final class_327 field_1772 = new class_327();
    /** currentScreen */
    public class_437 field_1755;
    private final class_634 networkHandler = new class_634();

    private class_310() {
        this.field_1761 = new class_636(this);
    }

    /** getInstance */
    public static synchronized class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    /** setScreen: the stand-in has no window, so a new screen starts at size 0 until the host sizes it (init again, as a resize does). */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 0, 0);
    }

    /** getNetworkHandler */
    public class_634 method_1562() {
        return networkHandler;
    }
}
