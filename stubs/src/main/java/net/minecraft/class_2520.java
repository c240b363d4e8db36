// Stand-in for Minecraft 1.19.4's NbtElement: a value that a compound or list keeps.
package net.minecraft;

public interface class_2520 {
    /** COMPOUND_TYPE */
    byte field_33260 = 10;

    /** copy */
    class_2520 method_10707();

    /** getType: the NBT type id (9 list, 10 compound). */
    byte method_10711();
}
