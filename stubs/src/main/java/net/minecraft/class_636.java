// Stand-in for Minecraft 1.19.4's ClientPlayerInteractionManager: sends button clicks to the server's open handler.
package net.minecraft;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    /** clickButton: reaches the server player's open handler when its sync id matches. */
    public void method_2900(int syncId, int buttonId) {
        class_3244 connection = client.method_1562().connection;
        if (connection == null) return;
        class_3222 player = connection.field_14140;
        class_1703 handler = player.field_7512;
        if (handler != null && handler.field_7763 == syncId && handler.method_7597(player)) handler.method_7604(player, buttonId);
    }
}
