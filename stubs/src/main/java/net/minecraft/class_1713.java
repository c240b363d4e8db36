// Stand-in for Minecraft 1.19.4's SlotActionType: the shift-click the stand-in plays.
package net.minecraft;

public enum class_1713 {
    /** QUICK_MOVE */
    field_7794
}
