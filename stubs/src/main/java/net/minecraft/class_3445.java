// Stand-in for Minecraft 1.19.4's Stat: one stat of a stat type for a value (such as an item).
package net.minecraft;

public class class_3445<T> {
    private final T field_15320;

    class_3445(T value) {
        this.field_15320 = value;
    }

    @Override
    public String toString() {
        return "Stat[" + field_15320 + "]";
    }
}
