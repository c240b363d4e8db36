// Stand-in for Minecraft 1.19.4's Items: the vanilla items the code names, registered under their vanilla ids.
package net.minecraft;

public class class_1802 {
    /** AIR */
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    /** PAPER */
    public static final class_1792 field_8407 = register("paper", new class_1792(new class_1792.class_1793()));
    /** BOOK */
    public static final class_1792 field_8529 = register("book", new class_1792(new class_1792.class_1793()));
    /** WRITABLE_BOOK */
    public static final class_1792 field_8674 = register("writable_book", new class_1792(new class_1792.class_1793().method_7889(1)));
    /** GLASS_BOTTLE */
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792(new class_1792.class_1793()));
    /** LAPIS_LAZULI */
    public static final class_1792 field_8759 = register("lapis_lazuli", new class_1792(new class_1792.class_1793()));
    /** PACKED_ICE */
    public static final class_1792 field_8081 = registerBlock("packed_ice");
    /** SNOW_BLOCK */
    public static final class_1792 field_8246 = registerBlock("snow_block");

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }

    /** A plain block under the id, and its block item. */
    private static class_1792 registerBlock(String id) {
        class_2248 block = class_2378.method_10230(class_7923.field_41175, new class_2960(id), new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914)));
        return register(id, new class_1747(block, new class_1792.class_1793()));
    }
}
