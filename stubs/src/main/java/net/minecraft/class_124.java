// Stand-in for Minecraft 1.19.4's Formatting: the text colours the code uses.
package net.minecraft;

public enum class_124 {
    /** GRAY */
    field_1080,
    /** DARK_GREEN */
    field_1077,
    /** BLUE */
    field_1078,
    /** RED */
    field_1061
}
