// Stand-in for Fabric API's ServerPlayNetworking: server receivers by channel; sending hands the buffer to the connected client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }

    /** Returns false when the channel already has a receiver (which is kept). */
    public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler channelHandler) {
        return RECEIVERS.putIfAbsent(channelName, channelHandler) == null;
    }

    /** The receiver the server registered for a channel, or null. */
    public static PlayChannelHandler getReceiver(class_2960 channelName) {
        return RECEIVERS.get(channelName);
    }

    /** Delivers to the client when this player is the one connected to it; a client without a receiver for the channel drops it. */
    public static void send(class_3222 player, class_2960 channelName, class_2540 buf) {
        class_310 client = class_310.method_1551();
        class_634 clientHandler = client.method_1562();
        if (clientHandler == null || clientHandler.connection == null || clientHandler.connection.field_14140 != player) {
            return;
        }
        ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.getReceiver(channelName);
        if (receiver != null) {
            receiver.receive(client, clientHandler, buf, new PacketSender() {
            });
        }
    }
}
