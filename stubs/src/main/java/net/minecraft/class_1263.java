// Stand-in for Minecraft 1.19.4's Inventory: numbered stacks (implementers give size, getStack and setStack).
package net.minecraft;

public interface class_1263 {
    /** size */
    int method_5439();

    /** getStack */
    class_1799 method_5438(int slot);

    /** setStack */
    void method_5447(int slot, class_1799 stack);

    /** removeStack: takes the slot's whole stack. */
    default class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    /** markDirty */
    default void method_5431() {
    }

    /** getMaxCountPerStack */
    default int method_5444() {
        return 64;
    }
}
