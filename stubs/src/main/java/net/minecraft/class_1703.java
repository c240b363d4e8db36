// Stand-in for Minecraft 1.19.4's ScreenHandler: slots, item insertion, quick move, clicks, buttons and closing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    /** type */
    private final class_3917<?> field_17493;

    protected class_1703(class_3917<?> type, int syncId) {
        this.field_17493 = type;
        this.field_7763 = syncId;
    }

    /** getType */
    public class_3917<?> method_17358() {
        return field_17493;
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

    /** onClosed */
    public void method_7595(class_1657 player) {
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

    /** onSlotClick: the stand-in plays the shift-click, quick-moving the slot until its item stops moving. */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 moved = method_7601(player, slotIndex);
        while (!moved.method_7960() && class_1799.method_7984(slot.method_7677(), moved)) moved = method_7601(player, slotIndex);
    }
}
