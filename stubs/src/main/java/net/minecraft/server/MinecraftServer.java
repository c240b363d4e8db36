// Stand-in for Minecraft 1.19.4's MinecraftServer: the server its worlds, players and packets belong to.
package net.minecraft.server;

public class MinecraftServer {
}
