// Stand-in for Minecraft 1.19.4's SoundEvent: a sound's id.
package net.minecraft;

public class class_3414 {
    private final class_2960 field_14533;

    private class_3414(class_2960 id) {
        this.field_14533 = id;
    }

    /** of */
    public static class_3414 method_47908(class_2960 id) {
        return new class_3414(id);
    }

    @Override
    public String toString() {
        return "SoundEvent[" + field_14533 + "]";
    }
}
