// Stand-in for Minecraft 1.19.4's SoundCategory: the categories the code plays sounds in.
package net.minecraft;

public enum class_3419 {
    /** PLAYERS */
    field_15248,
    /** MASTER */
    field_15250
}
