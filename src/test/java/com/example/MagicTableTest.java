/*
 * Drives the magic table as a player would. The setup places the block and uses it from the main
 * hand, then keeps the handler this opens. Every test therefore starts with the table open on the
 * server, a prepared book, and a stack of two Fireball scrolls. Slots 0 to 3 belong to the table,
 * holding lapis, a scroll or spell paper, a book, and paper; the player's inventory follows from
 * slot 4. The button ids sent to the handler choose the action: 0 crafts, while 1 and 2 turn the
 * book's page. The last test repeats the flow through the client screen, ticking once so the
 * server's slots reach the client handler.
 */
package com.example;

import com.example.client.gui.MagicTableScreen;
import com.example.main.Block.ModBlocks;
import com.example.main.Gui.MagicTableScreenHandler;
import com.example.main.Item.ModItems;
import com.example.main.Item.custom.SpellScrollItem;
import com.example.main.Spells.ModSpells;

import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The spell scroll and the magic table block, its handler and its screen. */
class MagicTableTest extends GameTest {
    /**
     * The server-side handler opened in openTable; put and shiftClick act on it directly, while
     * the client test reaches it through clicks.
     */
    private MagicTableScreenHandler table;
    private class_1799 book;
    private class_1799 scroll;

    @BeforeEach
    void openTable() {
        book = new class_1799(ModItems.SPELL_BOOK);
        // The book gets a compound and its focused slot set to ModSpells.EMPTY, so crafting tests
        // can read slots(book, "spellindex") straight away.
        book.method_7948();
        ((com.example.main.Item.custom.SpellBookItem) ModItems.SPELL_BOOK).putSpellInFocus(ModSpells.EMPTY, book);
        // The scroll is looked up by path and made a stack of two, so a craft that uses one leaves
        // one behind to count.
        scroll = new class_1799(class_7923.field_41178.method_10223(new class_2960("magic_mayhem_spell", "fireball_scroll")), 2);
        class_2338 pos = new class_2338(0, 64, 2);
        world.method_8501(pos, ModBlocks.MAGIC_TABLE.method_9564());
        // Uses the placed block from the main hand, as a hit on its top face, which is what opens
        // the table on the server player.
        world.method_8320(pos).method_26174(world, player, class_1268.MAIN_HAND, new class_3965(class_243.method_24953(pos), class_2350.UP, pos, false));
        // The cast fails the whole setup if using the block opened any other handler.
        table = (MagicTableScreenHandler) player.field_7512;
    }

    private void put(int slot, class_1799 stack) {
        // Places a stack in a handler slot directly, without a click, so a test can stage the
        // table's contents.
        table.method_7611(slot).method_48931(stack);
    }

    private void shiftClick(int slot) {
        // Quick move (shift click) with mouse button 0, the path covered by
        // shiftClickMovesItemsByTheQuickMoveRules.
        table.method_7593(slot, 0, class_1713.field_7794, player);
    }

    private int count(net.minecraft.class_1792 item) {
        // Sums counts over the player's main inventory list only; used after closing to prove the
        // table handed its items back.
        return player.method_31548().field_7547.stream().filter(stack -> stack.method_7909() == item).mapToInt(class_1799::method_7947).sum();
    }

    @Test
    void usingTheTableOpensItsHandlerWithSlotsThatTakeOnlyTheirItems() {
        // 4 table slots plus the player's 36 inventory slots.
        assertEquals(40, table.field_7761.size());
        class_1799 lapis = new class_1799(class_1802.field_8759);
        class_1799 paper = new class_1799(class_1802.field_8407);
        // Each table slot filters by item: 0 takes lapis but not a book, 1 takes scrolls and spell
        // paper but not plain paper, 2 takes only the book, and 3 takes paper but not lapis.
        assertTrue(table.method_7611(0).method_7680(lapis));
        assertFalse(table.method_7611(0).method_7680(book));
        assertTrue(table.method_7611(1).method_7680(scroll));
        assertTrue(table.method_7611(1).method_7680(new class_1799(ModItems.SPELL_PAPER)));
        assertFalse(table.method_7611(1).method_7680(paper));
        assertTrue(table.method_7611(2).method_7680(book));
        assertFalse(table.method_7611(2).method_7680(scroll));
        assertTrue(table.method_7611(3).method_7680(paper));
        assertTrue(table.method_7611(3).method_7680(new class_1799(class_1802.field_8674)));
        assertFalse(table.method_7611(3).method_7680(lapis));
        // The lapis slot holds a full stack of 64, but slot 3 holds one item, so only one paper is
        // written at a time.
        assertEquals(64, table.method_7611(0).method_7675());
        assertEquals(1, table.method_7611(3).method_7675());
    }

    @Test
    void craftingWithAScrollBindsItsSpellIntoTheBook() {
        assertSame(ModSpells.FIREBALL, ((SpellScrollItem) scroll.method_7909()).getSelectedSpell(scroll));
        put(0, new class_1799(class_1802.field_8759, 3));
        put(1, scroll);
        put(2, book);
        // Button 0 with a scroll present crafts: 3 lapis become 2, one of the two scrolls is used,
        // and the scroll's Fireball is written into the book's focused slot 0.
        assertTrue(table.method_7604(player, 0));
        assertEquals(2, table.method_7611(0).method_7677().method_7947());
        assertEquals(1, scroll.method_7947());
        // book is the same stack placed in slot 2, so the handler's changes are visible through
        // it.
        assertEquals(ModSpells.FIREBALL.id, slots(book, "spellindex")[0]);
    }

    @Test
    void craftingWithoutAScrollTurnsTheSelectedSpellIntoAPaper() {
        // holdBook leaves a book bound to Healing in the main hand; the hand is then emptied so
        // the book exists only in the table.
        holdBook(ModSpells.HEALING);
        class_1799 bound = player.method_6047();
        player.method_6122(class_1268.MAIN_HAND, class_1799.field_8037);
        put(0, new class_1799(class_1802.field_8759, 3));
        put(2, bound);
        put(3, new class_1799(class_1802.field_8529));
        // With no scroll in slot 1, button 0 works the other way: the focused spell goes onto a
        // spell paper in slot 3 and the book's slot is cleared.
        table.method_7604(player, 0);
        class_1799 paper = table.method_7611(3).method_7677();
        assertSame(ModItems.SPELL_PAPER, paper.method_7909());
        assertEquals(ModSpells.HEALING.id, paper.method_7969().method_10550("spell"));
        assertEquals(ModSpells.EMPTY, slots(bound, "spellindex")[0]);
        // This direction uses no lapis: the count stays at 3.
        assertEquals(3, table.method_7611(0).method_7677().method_7947());
    }

    @Test
    void buttonsOneAndTwoTurnTheBooksPage() {
        // Without a book in slot 2, the page buttons report false and do nothing.
        assertFalse(table.method_7604(player, 1)); // no book
        put(2, book);
        // From page 0, button 2 wraps back to page 3 and button 1 then moves forward to 0, so 2 is
        // the previous page and 1 the next.
        table.method_7604(player, 2);
        assertEquals(3, book.method_7969().method_10571("selected"));
        table.method_7604(player, 1);
        assertEquals(0, book.method_7969().method_10571("selected"));
    }

    @Test
    void shiftClickMovesItemsByTheQuickMoveRules() {
        class_1661 inventory = player.method_31548();
        inventory.method_5447(0, new class_1799(class_1802.field_8759, 5)); // hotbar 0 is handler slot 31
        inventory.method_5447(1, scroll);
        inventory.method_5447(9, book); // main 9 is handler slot 4
        inventory.method_5447(10, new class_1799(class_1802.field_8407));
        // Handler slot 31 is hotbar 0 and 32 is hotbar 1. All 5 lapis move into slot 0, but slot 1
        // takes only one of the two scrolls, leaving one in hotbar 1.
        shiftClick(31);
        shiftClick(32);
        // Handler slot 4 is main inventory 9, so the book moves into the table's book slot 2.
        shiftClick(4);
        assertEquals(5, table.method_7611(0).method_7677().method_7947());
        assertEquals(1, table.method_7611(1).method_7677().method_7947());
        assertEquals(1, inventory.method_5438(1).method_7947());
        assertSame(ModItems.SPELL_BOOK, table.method_7611(2).method_7677().method_7909());
        shiftClick(5); // plain paper goes from the main inventory to the hotbar
        assertSame(class_1802.field_8407, table.method_7611(31).method_7677().method_7909());
        shiftClick(2); // back out, from the hotbar's end
        // Handler slot 39 is 31 + 8, the last hotbar slot, where the book lands when it leaves the
        // table.
        assertSame(ModItems.SPELL_BOOK, table.method_7611(39).method_7677().method_7909());
    }

    @Test
    void closingGivesTheTablesItemsBack() {
        put(0, new class_1799(class_1802.field_8759, 3));
        put(2, book);
        // Closing clears the open handler and must return the table's contents, so both the 3
        // lapis and the book are found back in the inventory.
        player.method_7346();
        assertNull(player.field_7512);
        assertEquals(3, count(class_1802.field_8759));
        assertEquals(1, count(ModItems.SPELL_BOOK));
    }

    @Test
    void theClientOpensItsOwnHandlerAndScreenThatDrawsFromItsTextureAndSendsButtonIds() {
        class_437 screen = game.client.field_1755;
        assertInstanceOf(MagicTableScreen.class, screen);
        class_1703 clientHandler = game.clientPlayer.field_7512;
        assertInstanceOf(MagicTableScreenHandler.class, clientHandler);
        // The client has its own handler object, but the sync id must match so packets address the
        // right one.
        assertNotSame(table, clientHandler);
        assertEquals(table.field_7763, clientHandler.field_7763);

        player.method_31548().method_5447(1, new class_1799(class_1802.field_8759));
        player.method_31548().method_5447(2, book);
        // Hotbar 1 is handler slot 32 and hotbar 2 is slot 33: the lapis and the book move into
        // the server's table slots 0 and 2.
        shiftClick(32);
        shiftClick(33);
        game.tick(1); // the server's slots reach the client's handler
        assertSame(class_1802.field_8759, clientHandler.method_7611(0).method_7677().method_7909());
        assertSame(ModItems.SPELL_BOOK, clientHandler.method_7611(2).method_7677().method_7909());
        // With a width of 376 and a 176-wide background, the centred x origin is (376 - 176) / 2 =
        // 100.
        screen.method_25423(game.client, 376, 336);
        screen.method_25394(null, 0, 0, 0);
        class_2960 texture = new class_2960("magic_mayhem_spell", "textures/gui/inventory/spell_gui.png");
        // background at the centred origin (100, 100), lifted 10; then the indicator and the buttons
        assertTrue(screen.drawn.contains(new class_437.Drawn(texture, 100, 90, 0, 0, 176, 150)), screen.drawn.toString());
        // The indicator is drawn at (+26, +11) from the origin, from texture coordinates (39,
        // 150), 16 by 9.
        assertTrue(screen.drawn.contains(new class_437.Drawn(texture, 126, 111, 39, 150, 16, 9)));
        // The next-page button is drawn at (+125, +27), from texture coordinates (0, 169), 19 by
        // 19; the click at (230, 130) below falls inside it.
        assertTrue(screen.drawn.contains(new class_437.Drawn(texture, 225, 127, 0, 169, 19, 19)));

        // Read from the server's slot, because the screen's clicks act on the server handler's
        // book.
        book = table.method_7611(2).method_7677();
        screen.method_25402(230, 130, 0); // the next-page button reaches the server's handler
        assertEquals(1, book.method_7969().method_10571("selected"));
        // (255, 130) lies right of the next-page button and sends the previous-page id, taking the
        // book from page 1 back to 0.
        screen.method_25402(255, 130, 0);
        assertEquals(0, book.method_7969().method_10571("selected"));
        put(0, new class_1799(class_1802.field_8759, 2));
        put(1, scroll);
        // With lapis and a scroll restaged, a click at (200, 110) sends the craft button and
        // writes Fireball into the book's slot 0.
        screen.method_25402(200, 110, 0);
        assertEquals(ModSpells.FIREBALL.id, slots(book, "spellindex")[0]);

        // Closing on the server also closes the client's screen and handler.
        player.method_7346();
        assertNull(game.client.field_1755);
        assertNull(game.clientPlayer.field_7512);
    }
}
