// Stand-in for Minecraft 1.19.4's Registries: the registries the mod registers into.
package net.minecraft;

public final class class_7923 {
    /** ITEM */
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    /** BLOCK */
    public static final class_2378<class_2248> field_41175 = new class_2378<>();
    /** ENTITY_TYPE */
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
    /** ATTRIBUTE */
    public static final class_2378<class_1320> field_41190 = new class_2378<>();
    /** SCREEN_HANDLER */
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();

    static {
        // vanilla items and attributes register themselves when their classes load
        load(class_1802.field_8162, class_5134.field_23716);
    }

    private static void load(Object... values) {
    }
}
