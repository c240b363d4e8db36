// Stand-in for the game's host: starts the loader once, then makes a server with a player connected to the client.
package standin;

import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public final class Game {
    public final MinecraftServer server;
    public final class_3218 world;
    public final class_3222 player;
    public final class_310 client;
    public final class_638 clientWorld;
    public final class_746 clientPlayer;

    private Game() {
        server = new MinecraftServer();
        world = new class_3218(server);
        player = new class_3222(server, world, "Player");
        player.method_5814(0, 64, 0);
        world.method_8649(player);
        class_3244 connection = new class_3244(server, player);

        client = class_310.method_1551();
        clientWorld = new class_638();
        clientPlayer = new class_746(client, clientWorld);
        clientPlayer.method_5814(0, 64, 0);
        clientWorld.method_8649(clientPlayer);
        client.field_1687 = clientWorld;
        client.field_1724 = clientPlayer;
        client.method_1507(null);
        client.method_1562().connection = connection;
    }

    /** The first call loads the mod (main, then client entrypoints); every call makes a new game. */
    public static Game start() {
        StandInLoader.start();
        return new Game();
    }

    /** Runs the server's waiting tasks, then ticks the server world and the client world, the given number of times. */
    public void tick(int times) {
        for (int i = 0; i < times; i++) {
            server.method_5383();
            world.method_18765(() -> true);
            clientWorld.method_8441(() -> true);
        }
    }
}
