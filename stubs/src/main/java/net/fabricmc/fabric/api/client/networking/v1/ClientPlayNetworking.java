// Stand-in for Fabric API's ClientPlayNetworking: client receivers by channel; sending hands the buffer to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3244;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }

    /** Returns false when the channel already has a receiver (which is kept). */
    public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler channelHandler) {
        return RECEIVERS.putIfAbsent(channelName, channelHandler) == null;
    }

    /** The receiver the client registered for a channel, or null. */
    public static PlayChannelHandler getReceiver(class_2960 channelName) {
        return RECEIVERS.get(channelName);
    }

    /** Delivers to the server side of the client's connection; a server without a receiver for the channel drops it. */
    public static void send(class_2960 channelName, class_2540 buf) {
        class_634 clientHandler = class_310.method_1551().method_1562();
        class_3244 connection = clientHandler == null ? null : clientHandler.connection;
        if (connection == null) {
            throw new IllegalStateException("the client is not connected");
        }
        ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.getReceiver(channelName);
        if (receiver != null) {
            receiver.receive(connection.field_14148, connection.field_14140, connection, buf, new PacketSender() {
            });
        }
    }
}
