// Stand-in for Minecraft 1.19.4's Hand (constants keep plain names; the table lacks them).
package net.minecraft;

public enum class_1268 {
    MAIN_HAND,
    OFF_HAND
}
