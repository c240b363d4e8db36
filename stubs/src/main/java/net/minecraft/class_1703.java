// Stand-in for Minecraft 1.19.4's ScreenHandler: slots, item insertion, quick move, clicks, buttons and closing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    private class_1799 field_29205 = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.field_7763 = syncId;
    }

    /** addSlot: the slot's id is its index here. */
    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    /** getSlot */
    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    /** canUse */
    public abstract boolean method_7597(class_1657 player);

    /** quickMove: moves the slot's stack elsewhere; EMPTY when nothing more moves. */
    public abstract class_1799 method_7601(class_1657 player, int slot);

    /** onButtonClick */
    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    /** getCursorStack */
    public class_1799 method_34255() {
        return field_29205;
    }

    /** onClosed: the cursor's stack goes back to the player. */
    public void method_7595(class_1657 player) {
        if (player instanceof class_3222 && !field_29205.method_7960()) {
            player.method_31548().method_7398(field_29205);
            field_29205 = class_1799.field_8037;
        }
    }

    /** dropInventory: gives the inventory's stacks to the player. */
    protected void method_7607(class_1657 player, class_1263 inventory) {
        if (!(player instanceof class_3222)) return;
        for (int i = 0; i < inventory.method_5439(); i++) player.method_31548().method_7398(inventory.method_5441(i));
    }

    /** insertItem: merges into matching stacks first, then fills the first empty slot that takes it. */
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        if (stack.method_7946()) {
            for (int i = fromLast ? endIndex - 1 : startIndex; !stack.method_7960() && (fromLast ? i >= startIndex : i < endIndex); i += fromLast ? -1 : 1) {
                class_1735 slot = field_7761.get(i);
                class_1799 held = slot.method_7677();
                if (held.method_7960() || !class_1799.method_31577(stack, held)) continue;
                int max = slot.method_7676(held);
                int total = held.method_7947() + stack.method_7947();
                if (total <= max) {
                    stack.method_7939(0);
                    held.method_7939(total);
                } else if (held.method_7947() < max) {
                    stack.method_7934(max - held.method_7947());
                    held.method_7939(max);
                } else {
                    continue;
                }
                slot.method_7668();
                moved = true;
            }
        }
        if (!stack.method_7960()) {
            for (int i = fromLast ? endIndex - 1 : startIndex; fromLast ? i >= startIndex : i < endIndex; i += fromLast ? -1 : 1) {
                class_1735 slot = field_7761.get(i);
                if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                    slot.method_48931(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }

    /** onSlotClick: a pick-up click (button 0 whole stack, 1 half or one) or a shift-click. */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_1735 slot = field_7761.get(slotIndex);
        if (actionType == class_1713.field_7794) {
            class_1799 moved = method_7601(player, slotIndex);
            while (!moved.method_7960() && class_1799.method_7984(slot.method_7677(), moved)) moved = method_7601(player, slotIndex);
            return;
        }
        class_1799 held = slot.method_7677();
        class_1799 cursor = field_29205;
        if (cursor.method_7960()) {
            if (held.method_7960()) return;
            class_1799 taken = slot.method_7671(button == 0 ? held.method_7947() : (held.method_7947() + 1) / 2);
            field_29205 = taken;
            slot.method_7667(player, taken);
        } else if (slot.method_7680(cursor)) {
            int wanted = button == 0 ? cursor.method_7947() : 1;
            if (held.method_7960()) {
                slot.method_48931(cursor.method_7971(Math.min(wanted, slot.method_7676(cursor))));
            } else if (class_1799.method_31577(held, cursor)) {
                int n = Math.min(wanted, slot.method_7676(cursor) - held.method_7947());
                if (n > 0) {
                    held.method_7933(n);
                    cursor.method_7934(n);
                    slot.method_7668();
                }
            } else if (cursor.method_7947() <= slot.method_7676(cursor)) {
                slot.method_48931(cursor);
                field_29205 = held;
            }
            if (field_29205.method_7960()) field_29205 = class_1799.field_8037;
        }
    }
}
