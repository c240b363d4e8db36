// Stand-in for Minecraft 1.19.4's Registry (a class here): values by identifier.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    /** register: adds value under id (an id taken twice fails, as in the game) and returns value. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    /** get: null when absent. */
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    /** getId: null when absent. */
    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
