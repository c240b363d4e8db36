// Stand-in for GeckoLib 4's GeoItem: an animatable item whose render provider is made on first request.
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;
import java.util.function.Supplier;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
    /** A supplier that asks the item for its render provider once, on first get(). */
    static Supplier<Object> makeRenderer(GeoItem item) {
        return new Supplier<>() {
            private Object provider;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    item.createRenderer(value -> provider = value);
                    made = true;
                }
                return provider;
            }
        };
    }

    void createRenderer(Consumer<Object> consumer);

    Supplier<Object> getRenderProvider();
}
