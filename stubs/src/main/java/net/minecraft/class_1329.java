// Stand-in for Minecraft 1.19.4's ClampedEntityAttribute: an attribute whose value stays within min and max.
package net.minecraft;

public class class_1329 extends class_1320 {
    private final double minValue, maxValue;

    public class_1329(String translationKey, double fallback, double min, double max) {
        super(translationKey, fallback);
        this.minValue = min;
        this.maxValue = max;
        if (min > max) throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
        if (fallback < min) throw new IllegalArgumentException("Default value cannot be lower than minimum value!");
        if (fallback > max) throw new IllegalArgumentException("Default value cannot be bigger than maximum value!");
    }

    @Override
    public double method_6165(double value) {
        return Double.isNaN(value) ? minValue : class_3532.method_15350(value, minValue, maxValue);
    }
}
