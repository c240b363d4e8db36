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

    /** open: the type's handler on the client player's inventory becomes its current handler, and the registered screen over it the client's screen; a type without a screen opens nothing. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 client, int id, class_2561 title) {
        class_3930<T, ?> provider = (class_3930<T, ?>) field_17409.get(type);
        if (provider == null) return;
        class_1661 inventory = client.field_1724.method_31548();
        T handler = type.method_17434(id, inventory);
        class_437 screen = provider.create(handler, inventory, title);
        client.field_1724.field_7512 = handler;
        client.method_1507(screen);
    }

    /** Provider; its method is not in the table and keeps the plain name create. */
    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 inventory, class_2561 title);
    }
}
