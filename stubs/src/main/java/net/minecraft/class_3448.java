// Stand-in for Minecraft 1.19.4's StatType: one stat per value, made on first request.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_3448<T> {
    private final Map<T, class_3445<T>> field_15324 = new IdentityHashMap<>();

    /** getOrCreateStat */
    public class_3445<T> method_14956(T value) {
        return field_15324.computeIfAbsent(value, class_3445::new);
    }
}
