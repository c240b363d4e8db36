// Stand-in for Minecraft 1.19.4's SlotActionType: the slot clicks the stand-in plays.
package net.minecraft;

public enum class_1713 {
    /** PICKUP */
    field_7790,
    /** QUICK_MOVE */
    field_7794
}
