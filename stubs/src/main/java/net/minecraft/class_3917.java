// Stand-in for Minecraft 1.19.4's ScreenHandlerType: makes its handler from a sync id and the player's inventory.
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3918<T> field_17344;
    private final class_7699 field_41923;

    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) {
        this.field_17344 = factory;
        this.field_41923 = requiredFeatures;
    }

    /** create: the factory's handler */
    public T method_17434(int syncId, class_1661 playerInventory) {
        return field_17344.create(syncId, playerInventory);
    }

    /** Factory; its method is not in the table and keeps the plain name create. */
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
