// Stand-in for Minecraft 1.19.4's RegistryKey: a registry's id and a value's id.
package net.minecraft;

/**
 * Minecraft interns keys and compares them by reference; here each call makes a new key, and keys
 * are compared by both ids.
 */
public final class class_5321<T> {
    private final class_2960 field_25137;
    private final class_2960 field_25138;

    private class_5321(class_2960 registry, class_2960 value) {
        this.field_25137 = registry;
        this.field_25138 = value;
    }

    /** of */
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return new class_5321<>(registry.field_25138, value);
    }

    /** ofRegistry */
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
        return new class_5321<>(new class_2960("root"), registry);
    }

    /** getValue */
    public class_2960 method_29177() {
        return field_25138;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321<?> k && field_25137.equals(k.field_25137) && field_25138.equals(k.field_25138);
    }

    @Override
    public int hashCode() {
        return 31 * field_25137.hashCode() + field_25138.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + field_25137 + " / " + field_25138 + "]";
    }
}
