// Stand-in for Minecraft 1.19.4's ScreenHandlerFactory: makes a handler for a player (createMenu keeps its plain name).
package net.minecraft;

@FunctionalInterface
public interface class_1270 {
    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
