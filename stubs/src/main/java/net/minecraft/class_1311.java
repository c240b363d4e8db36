// Stand-in for Minecraft 1.19.4's SpawnGroup (constants keep plain names; the table lacks them).
package net.minecraft;

public enum class_1311 {
    MONSTER, CREATURE, AMBIENT, MISC
}
