/*
 * Runs a four-slot table for spell items (a consumable slot, a scroll-or-paper slot, a spell-book
 * slot and a slot for a plain item to write on), followed by the player's 27 main and 9 hotbar
 * slots. Shift-clicks route stacks between the table and the player using each slot's filter, and
 * button ids 0, 1 and 2 either craft or turn the book's pages. Crafting either loads a scroll's
 * spell into the book's focus, or writes the book's selected spell onto a new spell paper and
 * clears the focus. Table contents go back to the player when the screen closes.
 */
package com.example.main.Gui;

import com.example.main.Item.ModItems;
import com.example.main.Item.custom.SpellBookItem;
import com.example.main.Item.custom.SpellContainerItem;
import com.example.main.Item.custom.SpellPaperItem;
import com.example.main.Item.custom.SpellScrollItem;
import com.example.main.SpellUtil.Spell;
import com.example.main.Spells.ModSpells;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3914;

public class MagicTableScreenHandler extends class_1703 {

    private final class_1263 inventory;
    private final class_3914 context;

    public MagicTableScreenHandler(int syncId, class_1661 playerInventory) {
        // Falls back to the empty context, so no world position is attached to this handler.
        this(syncId, playerInventory, class_3914.field_17304);
    }

    public MagicTableScreenHandler(int syncId, class_1661 playerInventory, class_3914 context) {
        super(ModScreenHandler.SPELL_APPLICATION_SCREEN_HANDLER, syncId);
        // Handler slots 0 to 3 map one-to-one onto this inventory, which quick-move and tryCraft
        // rely on.
        this.inventory = new class_1277(4);
        this.context = context;

        // Only slot 0 stacks up to 64; slots 1 to 3 hold one item each.
        this.addSlot(0,8, 8, 64);
        this.addSlot(1,8, 26, 1);
        this.addSlot(2,44, 8, 1);
        this.addSlot(3,71, 26, 1);

        // Main inventory rows become handler slots 4 to 30; index k + j*9 + 9 skips the hotbar,
        // e.g. j=1, k=2 gives inventory index 20 drawn at x=44, y=76.
        for (int j = 0; j < 3; ++j) {
            for (int k = 0; k < 9; ++k) {
                this.method_7621(new class_1735(playerInventory, k + j * 9 + 9, 8 + k * 18, j * 18 + 58));
            }
        }
        // Hotbar indices 0 to 8 become handler slots 31 to 39, the ranges used by quick-move.
        for (int j = 0; j < 9; ++j) {
            this.method_7621(new class_1735(playerInventory, j, 8 + j * 18, 116));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    /**
     * Shift-click: returns a copy of the moved stack, or the empty stack when insertion fails or
     * nothing moved.
     */
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 clickedSlot = this.field_7761.get(slot);
        if (clickedSlot != null && clickedSlot.method_7681()) {
            class_1799 slotStack = clickedSlot.method_7677();
            itemStack = slotStack.method_7972();
            // True only for player slots 4 to 39; table slots 0 to 3 take the else branch.
            if ((slot < 0 || slot > 2) && slot != 3) {
                // Player stacks are tried against the table filters in the order 0, 1, 2, and slot
                // 2 takes only a lone book (count 1); slot 3 is never a shift-click target. Items
                // no table slot accepts move from the main inventory to the hotbar or back.
                if (this.field_7761.get(0).method_7680(itemStack) ? method_7616(slotStack, 0, 1, false) || (this.field_7761.get(0).method_7680(slotStack) && !method_7616(slotStack, 0, 1, false))
                        : this.method_7611(1).method_7680(slotStack) ? !method_7616(slotStack, 1, 2, false)
                        : this.method_7611(2).method_7680(itemStack) && itemStack.method_7947() == 1 ? !method_7616(slotStack, 2, 3, false)
                        : slot >= 4 && slot < 31 ? !method_7616(slotStack, 31, 40, false)
                        : slot >= 31 && slot < 40 ? !method_7616(slotStack, 4, 31, false)
                        : !method_7616(slotStack, 4, 40, false)) {
                    return class_1799.field_8037;
                }
            } else {
                // Table stacks return to player slots 4 to 39, filled from the hotbar end because
                // the last argument is true.
                if (!this.method_7616(slotStack, 4, 40, true)) {
                    return class_1799.field_8037;
                }
                clickedSlot.method_7670(slotStack, itemStack);
            }
            if (slotStack.method_7960()) {
                clickedSlot.method_48931(class_1799.field_8037);
            } else {
                clickedSlot.method_7668();
            }
            // An unchanged count means nothing moved, so the take callback below is skipped.
            if (slotStack.method_7947() == itemStack.method_7947()) {
                return class_1799.field_8037;
            }
            clickedSlot.method_7667(player, slotStack);
        }
        return itemStack;
    }
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Hands the four table stacks back to the player so closing the screen loses nothing.
        this.method_7607(player, this.inventory);
    }

    /**
     * Filter for slot 0: one vanilla item type, spent when a scroll is loaded.
     */
    private boolean canInsertItem(class_1799 stack){
        class_1792 item = stack.method_7909();
        return item == class_1802.field_8759;
    }

    /**
     * Filter for slot 3: three vanilla item types that can be turned into a spell paper.
     */
    private boolean scrollableItem(class_1799 stack){
        class_1792 item = stack.method_7909();
        return item == class_1802.field_8407 || item == class_1802.field_8529 || item == class_1802.field_8674;
    }
    /**
     * Index picks both the filter and the limit; any index above 2 uses the slot 3 filter.
     */
    private void addSlot(int index,int x, int y, int maxItemCount) {
        this.method_7621(new class_1735(this.inventory, index, x, y) {
            @Override
            public boolean method_7680(class_1799 stack) {
                if (index == 0) {
                    return canInsertItem(stack);
                }
                if(index == 1) {
                    return (stack.method_7909() instanceof SpellScrollItem || stack.method_7909() instanceof SpellPaperItem);
                }
                if (index == 2){
                    return stack.method_7909() instanceof SpellBookItem;
                }
                return scrollableItem(stack);
            }
            @Override
            public int method_7675() {
                return maxItemCount;
            }
        });
    }
    /**
     * Id 0 crafts, and ids 1 and 2 page the book forward and back; the casts depend on slot 2
     * admitting only SpellBookItem. Returns false only when slot 2 is empty.
     */
    @Override
    public boolean method_7604(class_1657 player, int id) {
        var bookStack = this.method_7611(2).method_7677();
        if (bookStack.method_7960()) {
            return false;
        }
        if (id == 0) {
            // The sound plays only when tryCraft actually changed something.
            if (this.tryCraft(bookStack)) player.method_17356(class_3417.field_15119, class_3419.field_15250, 1, 1);
        }
        else if (id == 1) {
            ((SpellBookItem)bookStack.method_7909()).nextPage(bookStack,player);
            player.method_17356(class_3417.field_15015.comp_349(), class_3419.field_15250, 1, 1);
        }
        else if (id == 2){
            ((SpellBookItem)bookStack.method_7909()).previousPage(bookStack,player);
            player.method_17356(class_3417.field_15015.comp_349(), class_3419.field_15250, 1, 1);
        }
        return true;
    }

    private boolean tryCraft(class_1799 bookStack) {

        boolean success = false;

        // The consumable and the book are both required, and a scroll in slot 1 takes precedence
        // over writing new paper.
        if (this.method_7611(0).method_7681() && this.method_7611(2).method_7681()) {
            //test if scroll slot has a scroll
            // if there is a scroll, load the scroll into the spellbook focus and destroy the scroll
            //if there is not a scroll, check if something can be scrolified
            //create new scroll with that spell
            //load empty spell into focus

            class_1799 scrollStack = this.method_7611(1).method_7677();
            if(!scrollStack.method_7960()){
                // Only this branch spends a consumable (e.g. 5 become 4); writing paper below
                // leaves slot 0 untouched.
                this.method_7611(0).method_7677().method_7934(1);
                ((SpellBookItem)bookStack.method_7909()).putSpellInFocus(((SpellContainerItem)scrollStack.method_7909()).getSelectedSpell(scrollStack).id, bookStack);
                // The scroll is used up once its spell id is in the book.
                scrollStack.method_7934(1);
                success = true;
            }else if (this.method_7611(3).method_7681()){
                Spell spell = ((SpellBookItem)bookStack.method_7909()).getSelectedSpell(bookStack);
                class_1799 scrollify = this.method_7611(3).method_7677();
                // Slot 3 holds at most one item, so this decrement empties it.
                scrollify.method_7934(1);
                class_1799 newScroll = new class_1799(ModItems.SPELL_PAPER);
                // The spell is stored as an int under the key spell in the new stack's NBT.
                newScroll.method_7948().method_10569("spell",spell.id);

                this.method_7611(3).method_48931(newScroll);
                ((SpellBookItem)bookStack.method_7909()).putSpellInFocus(ModSpells.EMPTY, bookStack);
                success = true;
            }


        }
        return success;
    }
}
