// Stand-in for Minecraft 1.19.4's ItemConvertible: something that gives an item.
package net.minecraft;

public interface class_1935 {
    /** asItem */
    class_1792 method_8389();
}
