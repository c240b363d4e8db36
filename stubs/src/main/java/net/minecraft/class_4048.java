// Stand-in for Minecraft 1.19.4's EntityDimensions: width and height of an entity's box.
package net.minecraft;

public class class_4048 {
    /** width, height, fixed */
    public final float field_18067, field_18068;
    public final boolean field_18069;

    public class_4048(float width, float height, boolean fixed) {
        this.field_18067 = width;
        this.field_18068 = height;
        this.field_18069 = fixed;
    }

    /** changing */
    public static class_4048 method_18384(float width, float height) {
        return new class_4048(width, height, false);
    }

    /** fixed */
    public static class_4048 method_18385(float width, float height) {
        return new class_4048(width, height, true);
    }

    /** getBoxAt: centred on x and z, standing on y */
    public class_238 method_30231(double x, double y, double z) {
        float w = field_18067 / 2.0F;
        return new class_238(x - w, y, z - w, x + w, y + field_18068, z + w);
    }
}
