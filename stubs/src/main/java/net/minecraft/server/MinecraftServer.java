// Stand-in for Minecraft 1.19.4's MinecraftServer: holds the overworld and the players.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
    private class_3218 overworld;
    /** The players, in joining order. */
    public final List<class_3222> players = new ArrayList<>();

    /** getOverworld: the first world made for this server */
    public class_3218 method_30002() {
        return overworld;
    }

    /** Called by class_3218's constructor. */
    public void setOverworld(class_3218 world) {
        if (overworld == null) overworld = world;
    }
}
