// Stand-in for Minecraft 1.19.4's PlayerInventory: 36 main stacks (0-8 the hotbar), 4 armour, 1 off hand, the selected slot.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_1661 implements class_1263 {
    /** main, armor, offHand (fixed-size lists) */
    public final List<class_1799> field_7547 = filled(36);
    public final List<class_1799> field_7548 = filled(4);
    public final List<class_1799> field_7544 = filled(1);
    /** selectedSlot */
    public int field_7545;
    /** player */
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    private static List<class_1799> filled(int size) {
        class_1799[] stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
        return Arrays.asList(stacks);
    }

    /** updateItems: inventoryTick for every stack with its index in its list; selected when the index is the selected slot. */
    public void method_7381() {
        for (List<class_1799> list : List.of(field_7547, field_7548, field_7544)) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).method_7960()) list.get(i).method_7917(field_7546.field_6002, field_7546, i, field_7545 == i);
            }
        }
    }

    /** getMainHandStack */
    public class_1799 method_7391() {
        return method_7380(field_7545) ? field_7547.get(field_7545) : class_1799.field_8037;
    }

    /** isValidHotbarIndex */
    public static boolean method_7380(int slot) {
        return slot >= 0 && slot < 9;
    }

    /** size: main, then armour, then off hand */
    @Override
    public int method_5439() {
        return 41;
    }

    @Override
    public class_1799 method_5438(int slot) {
        if (slot < 36) return field_7547.get(slot);
        return slot < 40 ? field_7548.get(slot - 36) : field_7544.get(slot - 40);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot < 36) field_7547.set(slot, stack);
        else if (slot < 40) field_7548.set(slot - 36, stack);
        else field_7544.set(slot - 40, stack);
    }

    /** getEmptySlot */
    public int method_7376() {
        for (int i = 0; i < field_7547.size(); i++) if (field_7547.get(i).method_7960()) return i;
        return -1;
    }

    /** insertStack: first onto matching stacks (main hand, off hand, then main), then into empty main slots; false if some is left. */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        if (stack.method_7946()) {
            mergeInto(stack, method_7391());
            mergeInto(stack, field_7544.get(0));
            for (class_1799 held : field_7547) mergeInto(stack, held);
        }
        while (!stack.method_7960()) {
            int empty = method_7376();
            if (empty < 0) return false;
            int n = Math.min(stack.method_7947(), stack.method_7914());
            field_7547.set(empty, stack.method_46651(n));
            stack.method_7934(n);
        }
        return true;
    }

    private static void mergeInto(class_1799 stack, class_1799 held) {
        if (stack.method_7960() || held.method_7960() || !class_1799.method_31577(stack, held)) return;
        int n = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
        if (n <= 0) return;
        held.method_7933(n);
        stack.method_7934(n);
    }

    /** offerOrDrop: inserts what fits; the rest is dropped at the player as an item entity. */
    public void method_7398(class_1799 stack) {
        if (method_7394(stack) || stack.method_7960()) return;
        class_1937 world = field_7546.field_6002;
        world.method_8649(new class_1542(world, field_7546.method_23317(), field_7546.method_23320() - 0.3, field_7546.method_23321(), stack));
    }
}
