// Stand-in for Minecraft 1.19.4's ScreenHandlerContext: the world and position a handler was opened at, or none.
package net.minecraft;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

public interface class_3914 {
    /** EMPTY */
    class_3914 field_17304 = new class_3914() {
        @Override
        public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> getter) {
            return Optional.empty();
        }
    };

    /** create */
    static class_3914 method_17392(class_1937 world, class_2338 pos) {
        return new class_3914() {
            @Override
            public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> getter) {
                return Optional.ofNullable(getter.apply(world, pos));
            }
        };
    }

    /** get */
    <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> getter);

    /** run */
    default void method_17393(BiConsumer<class_1937, class_2338> function) {
        method_17395((world, pos) -> {
            function.accept(world, pos);
            return null;
        });
    }
}
