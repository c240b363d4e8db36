// Stand-in for Minecraft 1.19.4's BuiltinModelItemRenderer: the base of custom item renderers.
package net.minecraft;

public class class_756 {
    public class_756() {
    }
}
