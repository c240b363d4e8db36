// Stand-in for Minecraft 1.19.4's SoundEvents: the sounds the code plays, each with its own field name as id.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14702 = of("field_14702");
    public static final class_3414 field_14703 = of("field_14703");
    public static final class_3414 field_14717 = of("field_14717");
    public static final class_3414 field_14767 = of("field_14767");
    public static final class_3414 field_14819 = of("field_14819");
    public static final class_3414 field_14833 = of("field_14833");
    public static final class_3414 field_14879 = of("field_14879");
    public static final class_3414 field_14891 = of("field_14891");
    public static final class_3414 field_14896 = of("field_14896");
    public static final class_3414 field_14910 = of("field_14910");
    public static final class_3414 field_14970 = of("field_14970");
    public static final class_3414 field_14978 = of("field_14978");
    public static final class_3414 field_15000 = of("field_15000");
    public static final class_3414 field_15045 = of("field_15045");
    public static final class_3414 field_15081 = of("field_15081");
    public static final class_3414 field_15119 = of("field_15119");
    public static final class_3414 field_15152 = of("field_15152");
    public static final class_3414 field_17481 = of("field_17481");
    public static final class_3414 field_17482 = of("field_17482");
    public static final class_3414 field_17614 = of("field_17614");
    public static final class_3414 field_19197 = of("field_19197");
    public static final class_3414 field_26942 = of("field_26942");
    public static final class_3414 field_26982 = of("field_26982");
    public static final class_3414 field_28081 = of("field_28081");
    public static final class_3414 field_38830 = of("field_38830");
    public static final class_3414 field_38831 = of("field_38831");
    public static final class_3414 field_39024 = of("field_39024");
    /** A registry entry, read with comp_349(). */
    public static final class_6880<class_3414> field_15015 = class_6880.method_40223(of("field_15015"));

    /**
     * Registers nothing, unlike Minecraft's SoundEvents, which adds each sound it makes to the
     * sound-event registry.
     */
    private static class_3414 of(String name) {
        return class_3414.method_47908(new class_2960(name));
    }
}
