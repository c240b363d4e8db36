// Stand-in for Minecraft 1.19.4's RaycastContext: a block ray from start to end.
package net.minecraft;

public class class_3959 {
    private final class_243 start, end;
    private final class_3960 shapeType;
    private final class_242 fluid;
    private final class_1297 entity;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.fluid = fluidHandling;
        this.entity = entity;
    }

    /** getStart */
    public class_243 method_17750() {
        return start;
    }

    /** getEnd */
    public class_243 method_17747() {
        return end;
    }

    /** ShapeType: OUTLINE; COLLIDER keeps a plain name. Every block here is a full cube. */
    public enum class_3960 {
        field_17558, COLLIDER
    }

    /** FluidHandling: NONE (there are no fluids here). */
    public enum class_242 {
        field_1348
    }
}
