// Stand-in for Minecraft 1.19.4's StatType: one stat per value of its registry, made on first request.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_3448<T> {
    private final class_2378<T> field_15323;
    private final Map<T, class_3445<T>> field_15324 = new IdentityHashMap<>();

    public class_3448(class_2378<T> registry) {
        this.field_15323 = registry;
    }

    /** getOrCreateStat */
    public class_3445<T> method_14956(T value) {
        return field_15324.computeIfAbsent(value, v -> new class_3445<>(this, v));
    }

    /** getRegistry */
    public class_2378<T> method_14959() {
        return field_15323;
    }
}
