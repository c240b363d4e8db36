// Stand-in for Minecraft 1.19.4's HandledScreens: the screen provider registered for each handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> field_17409 = new HashMap<>();

    /** register */
    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        field_17409.put(type, provider);
    }

    /** Builds the registered screen for a handler; fails when none is registered. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> class_437 open(class_3917<T> type, T handler, class_1661 inventory, class_2561 title) {
        class_3930<T, ?> provider = (class_3930<T, ?>) field_17409.get(type);
        if (provider == null) throw new IllegalStateException("no screen registered for " + class_7923.field_41187.method_10221(type));
        return provider.create(handler, inventory, title);
    }

    /** Provider; its method is not in the table and keeps the plain name create. */
    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 inventory, class_2561 title);
    }
}
