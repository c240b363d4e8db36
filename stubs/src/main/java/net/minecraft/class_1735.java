// Stand-in for Minecraft 1.19.4's Slot: one stack of an inventory, placed in a screen handler.
package net.minecraft;

public class class_1735 {
    private final int field_7875;
    public final class_1263 field_7871;
    /** id: its index in the handler, set by addSlot. */
    public int field_7874;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.field_7875 = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    /** getStack */
    public class_1799 method_7677() {
        return field_7871.method_5438(field_7875);
    }

    /** hasStack */
    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    /** setStack */
    public void method_48931(class_1799 stack) {
        field_7871.method_5447(field_7875, stack);
        method_7668();
    }

    /** canInsert */
    public boolean method_7680(class_1799 stack) {
        return true;
    }

    /** getMaxItemCount */
    public int method_7675() {
        return field_7871.method_5444();
    }

    /** getMaxItemCount for a stack: the slot's and the stack's limit. */
    public int method_7676(class_1799 stack) {
        return Math.min(method_7675(), stack.method_7914());
    }

    /** markDirty */
    public void method_7668() {
        field_7871.method_5431();
    }

    /** onQuickTransfer: a plain slot crafts nothing, so nothing follows. */
    public void method_7670(class_1799 newItem, class_1799 original) {
    }

    /** onTakeItem */
    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }
}
