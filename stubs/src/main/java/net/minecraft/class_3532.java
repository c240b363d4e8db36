// Stand-in for Minecraft 1.19.4's MathHelper: sine and cosine from a 65536-entry table, and a few helpers.
package net.minecraft;

public class class_3532 {
    /** RADIANS_PER_DEGREE */
    public static final float field_29847 = (float) (Math.PI / 180.0);

    private static final float[] SINE_TABLE = new float[65536];

    static {
        for (int i = 0; i < SINE_TABLE.length; i++) SINE_TABLE[i] = (float) Math.sin(i * Math.PI * 2.0 / 65536.0);
    }

    /** sin */
    public static float method_15374(float value) {
        return SINE_TABLE[(int) (value * 10430.378F) & 0xFFFF];
    }

    /** cos */
    public static float method_15362(float value) {
        return SINE_TABLE[(int) (value * 10430.378F + 16384.0F) & 0xFFFF];
    }

    /** clamp */
    public static double method_15350(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    /** clamp */
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** lerp */
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

}
