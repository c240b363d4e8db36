// Stand-in for Minecraft 1.19.4's EntityType: a factory and dimensions (class_4049's method keeps the plain name create).
package net.minecraft;

public class class_1299<T extends class_1297> {
    /** LIGHTNING_BOLT */
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, class_4048.method_18385(0.0F, 0.0F));
    public static final class_1299<class_1542> ITEM = new class_1299<>(null, class_4048.method_18385(0.25F, 0.25F));
    public static final class_1299<class_1657> PLAYER = new class_1299<>(null, class_4048.method_18384(0.6F, 1.8F));
    public static final class_1299<class_1686> POTION = new class_1299<>(class_1686::new, class_4048.method_18384(0.25F, 0.25F));
    public static final class_1299<class_1678> SHULKER_BULLET = new class_1299<>(class_1678::new, class_4048.method_18384(0.3125F, 0.3125F));

    private final class_4049<T> factory;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    /** create: a new entity of this type, or null when it has no factory */
    public T method_5883(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    /** getDimensions */
    public class_4048 method_18386() {
        return dimensions;
    }

    /** EntityFactory */
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
