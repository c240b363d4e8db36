// Stand-in for Minecraft 1.19.4's UseAction (constants the table lacks keep plain names).
package net.minecraft;

public enum class_1839 {
    NONE,
    EAT,
    /** DRINK */
    field_8946,
    BLOCK,
    /** BOW */
    field_8953
}
