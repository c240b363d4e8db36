// Stand-in for Minecraft 1.19.4's Block: a block type with one default state.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    /** The block of unset positions. */
    public static final class_2248 AIR = new class_2248(class_2251.method_9637(class_3614.field_15959));

    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_2251 settings) {
        super(settings);
    }

    /** getDefaultState */
    public class_2680 method_9564() {
        return defaultState;
    }

    /** asItem: the block item registered for this block, or air. */
    @Override
    public class_1792 method_8389() {
        for (class_1792 item : class_7923.field_41178) if (item instanceof class_1747 b && b.method_7711() == this) return item;
        return class_1802.field_8162;
    }
}
