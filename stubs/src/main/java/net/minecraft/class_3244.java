// Stand-in for Minecraft 1.19.4's ServerPlayNetworkHandler: the server side of a player's connection.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    /** server, player */
    public final MinecraftServer field_14148;
    public final class_3222 field_14140;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.field_14148 = server;
        this.field_14140 = player;
        player.field_13987 = this;
    }
}
