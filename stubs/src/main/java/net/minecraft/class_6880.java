// Stand-in for Minecraft 1.19.4's RegistryEntry: holds a value, read with comp_349().
package net.minecraft;

public interface class_6880<T> {
    /** value */
    T comp_349();

    /** of: a direct entry */
    static <T> class_6880<T> method_40223(T value) {
        return () -> value;
    }
}
