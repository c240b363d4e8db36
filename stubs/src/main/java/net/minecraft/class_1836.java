// Stand-in for Minecraft 1.19.4's TooltipContext: how a tooltip is asked for (only basic here).
package net.minecraft;

public interface class_1836 {
    /** BASIC */
    class_1836 field_41070 = new class_1836() {
    };
}
