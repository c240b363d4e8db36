// Stand-in for Fabric API's FabricEntityTypeBuilder: an entity type from a factory and dimensions.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_4048;

public final class FabricEntityTypeBuilder<T extends class_1297> {
    private class_1299.class_4049<T> factory;
    private class_4048 dimensions;

    private FabricEntityTypeBuilder() {
    }

    public static <T extends class_1297> FabricEntityTypeBuilder<T> create() {
        return new FabricEntityTypeBuilder<>();
    }

    @SuppressWarnings("unchecked")
    public <N extends T> FabricEntityTypeBuilder<N> entityFactory(class_1299.class_4049<N> factory) {
        FabricEntityTypeBuilder<N> builder = (FabricEntityTypeBuilder<N>) this;
        builder.factory = factory;
        return builder;
    }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    /**
     * Only the factory and dimensions reach the type; Fabric API's builder also carries spawn
     * group, tracking and fire immunity.
     */
    public class_1299<T> build() {
        return new class_1299<>(factory, dimensions);
    }
}
