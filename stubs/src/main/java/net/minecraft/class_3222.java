// Stand-in for Minecraft 1.19.4's ServerPlayerEntity: a player of a server world; its handled screens reach the client it is connected to.
package net.minecraft;

import java.util.OptionalInt;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    /** server */
    public final MinecraftServer field_13995;
    /** networkHandler */
    public class_3244 field_13987;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.field_13995 = server;
    }

    /** The client connected to this player, or null. */
    private class_310 connectedClient() {
        class_310 client = class_310.method_1551();
        return field_13987 != null && client.method_1562().connection == field_13987 ? client : null;
    }

    /** tick: then the open handler's slot stacks reach the client's handler of the same sync id (sendContentUpdates) */
    @Override
    public void method_5773() {
        super.method_5773();
        class_310 client = connectedClient();
        if (client == null || field_7512 == null) return;
        class_1703 clientHandler = client.field_1724.field_7512;
        if (clientHandler == null || clientHandler.field_7763 != field_7512.field_7763) return;
        for (int i = 0; i < field_7512.field_7761.size(); i++) clientHandler.method_7611(i).method_48931(field_7512.method_7611(i).method_7677().method_7972());
    }

    /** openHandledScreen: the client opens its own handler and screen with the same sync id */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        OptionalInt syncId = super.method_17355(factory);
        class_310 client = connectedClient();
        if (syncId.isPresent() && client != null) class_3929.method_17541(field_7512.method_17358(), client, syncId.getAsInt(), factory.method_5476());
        return syncId;
    }

    /** closeHandledScreen: the client closes its handler and screen too */
    @Override
    public void method_7346() {
        super.method_7346();
        class_310 client = connectedClient();
        if (client == null) return;
        client.field_1724.method_7346();
        client.method_1507(null);
    }
}
