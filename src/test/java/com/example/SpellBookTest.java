/*
 * Exercises the spell book's compound, which keeps per-slot arrays. spellindex holds each slot's
 * spell id, cooldownindex counts ticks down, and usageindex tracks charge, hold or toggle
 * progress; "selected" is the focused slot. The tests act through useItem, releaseUseItem, ticks
 * and page turns, so the book's use, stop and inventory-tick paths are each reached. -1 marks an
 * empty or idle entry.
 */
package com.example;

import com.example.main.Item.ModItems;
import com.example.main.Item.custom.SpellBookItem;
import com.example.main.Spells.ModSpells;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The spell book's compound, casts, holds, toggles, cooldowns, tooltip and pages. */
class SpellBookTest extends GameTest {
    private final SpellBookItem item = (SpellBookItem) ModItems.SPELL_BOOK;

    @Test
    void blankBookGetsItsCompoundOnFirstUseOrInventoryTick() {
        // The stack starts with no compound at all.
        class_1799 used = new class_1799(ModItems.SPELL_BOOK);
        player.method_6122(class_1268.MAIN_HAND, used);
        player.useItem(class_1268.MAIN_HAND);
        // The first use creates four slots of -1 on the medium book.
        assertArrayEquals(new int[]{-1, -1, -1, -1}, slots(used, "spellindex"));
        // The arrays are distinct objects, so writing a cooldown cannot change a spell id.
        assertNotSame(slots(used, "spellindex"), slots(used, "cooldownindex"));
        // An empty slot does not start using the item.
        assertFalse(player.method_6115());

        class_1799 ticked = new class_1799(ModItems.HIGH_SPELL_BOOK);
        player.method_31548().method_5447(5, ticked);
        game.tick(1);
        // The high book gets eight slots, from an inventory tick alone, with no use.
        assertArrayEquals(new int[]{-1, -1, -1, -1, -1, -1, -1, -1}, slots(ticked, "usageindex"));
        assertEquals(0, ticked.method_7969().method_10571("selected"));
    }

    @Test
    void instantSpellCastsWhenOffCooldownAndManaCovers() {
        player.method_6033(5);
        class_1799 book = cast(ModSpells.HEALING);
        // 5 + 12 healed = 17; mana 250 - 20 = 230; the cooldown is 60.
        assertEquals(17, player.method_6032());
        assertEquals(230, mana().getStoredMana());
        assertEquals(60, slots(book, "cooldownindex")[0]);

        player.useItem(class_1268.MAIN_HAND); // on cooldown
        assertEquals(17, player.method_6032());
        // slots returns the stored array itself, so writing 0 here clears the book's cooldown.
        slots(book, "cooldownindex")[0] = 0;
        mana().setStoredMana(19);
        // 19 mana is one short of Healing's cost of 20, so neither health nor mana changes.
        player.useItem(class_1268.MAIN_HAND); // short of mana
        assertEquals(17, player.method_6032());
        assertEquals(19, mana().getStoredMana());
    }

    @Test
    void chargedSpellCastsOnlyOnReleaseAfterChargeTimeEvenWithExactMana() {
        class_1642 zombie = zombie(0, 5);
        class_1799 book = holdBook(ModSpells.ARCANE_PIERCER);
        player.useItem(class_1268.MAIN_HAND);
        // 19 ticks is one short of the 20-tick charge, so the release does nothing and the zombie
        // keeps its full 20.
        game.tick(19);
        player.releaseUseItem();
        assertEquals(20, zombie.method_6032());

        player.useItem(class_1268.MAIN_HAND);
        game.tick(20);
        // Exactly 40 mana is left, and the cast still goes through, ending at 0, so equal mana is
        // enough.
        mana().setStoredMana(40);
        player.releaseUseItem();
        assertEquals(0, mana().getStoredMana());
        assertTrue(zombie.method_29504());
        assertEquals(60, slots(book, "cooldownindex")[0]);
    }

    @Test
    void heldSpellRunsEachTickUntilLetGoThenCoolsDown() {
        class_1642 zombie = zombie(0, 6);
        class_1799 book = cast(ModSpells.LEVITATE_OPPONENT);
        assertTrue(player.method_6115());
        // Usage starts at 100 and counts down one each tick: 100 - 8 = 92.
        assertEquals(100, slots(book, "usageindex")[0]);
        game.tick(8);
        assertEquals(92, slots(book, "usageindex")[0]);
        assertTrue(zombie.method_6059(class_1294.field_5902));
        assertTrue(mana().getStoredMana() < 235);
        player.releaseUseItem();
        // Releasing resets usage to -1 and starts the 100-tick cooldown.
        assertEquals(-1, slots(book, "usageindex")[0]);
        assertEquals(100, slots(book, "cooldownindex")[0]);
    }

    @Test
    void heldSpellEndsWhenAnotherSlotIsSelectedOrManaRunsOut() {
        class_1799 book = cast(ModSpells.LEVITATE_OPPONENT);
        game.tick(2);
        // Turning the page while holding ends the hold on the next tick, leaving usage at 0 rather
        // than -1.
        item.nextPage(book, player);
        game.tick(1);
        assertEquals(0, slots(book, "usageindex")[0]);
        assertArrayEquals(new int[]{100, -1, -1, -1}, slots(book, "cooldownindex")); // on the slot that was held

        class_1799 other = cast(ModSpells.STASIS);
        // With no mana, Stasis ends within two ticks and puts its 300 cooldown on its slot.
        mana().setStoredMana(0);
        game.tick(2);
        assertEquals(300, slots(other, "cooldownindex")[0]);
        player.releaseUseItem();
        assertEquals(-1, slots(other, "usageindex")[0]);
    }

    @Test
    void toggledSpellRunsFromInventoryTickAndStopsWhenUsedAgain() {
        player.method_6033(10);
        class_1799 book = cast(ModSpells.TOGGLE_HEALING);
        // Toggle Healing costs 10 up front: 250 - 240.
        assertEquals(240, mana().getStoredMana());
        assertEquals(200, slots(book, "usageindex")[0]);
        mana().setStoredMana(100);
        game.tick(20);
        // 20 ticks take usage from 200 to 180 and heal once, from 10 to 11.
        assertEquals(180, slots(book, "usageindex")[0]);
        assertEquals(11, player.method_6032());
        // Using it again toggles it off: usage goes to 0 and the cooldown to 100.
        player.useItem(class_1268.MAIN_HAND);
        assertEquals(0, slots(book, "usageindex")[0]);
        assertEquals(100, slots(book, "cooldownindex")[0]);
    }

    @Test
    void toggledSpellEndsByItself() {
        class_1799 book = cast(ModSpells.CHARGE);
        // Charge's usage of 200 runs out by itself after 200 ticks and starts a 400-tick cooldown.
        game.tick(200);
        assertEquals(0, slots(book, "usageindex")[0]);
        assertEquals(400, slots(book, "cooldownindex")[0]);
    }

    @Test
    void cooldownsCountDownWhileTheSlotIsIdle() {
        class_1799 book = cast(ModSpells.HEALING);
        // The 60-tick cooldown is down to 50 after 10 ticks.
        game.tick(10);
        assertEquals(50, slots(book, "cooldownindex")[0]);
    }

    @Test
    void tooltipListsSlotsWithTheSelectedOneMarkedThenAttributes() {
        class_1799 book = holdBook(ModSpells.MAGIC_ARMOR);
        List<class_2561> plain = book.method_7950(player, class_1836.field_41070);
        // The focused slot is marked with ">  " and the others with three spaces; the list has 5
        // lines, so there are no attribute lines before a cast.
        assertEquals(List.of(">  Magic Armor", "   empty", "   empty", "   empty"), plain.subList(1, 5).stream().map(class_2561::getString).toList());
        assertEquals(5, plain.size());

        player.useItem(class_1268.MAIN_HAND);
        item.nextPage(book, player);
        List<String> lines = book.method_7950(player, class_1836.field_41070).stream().map(class_2561::getString).toList();
        assertEquals("   Magic Armor", lines.get(1));
        assertEquals(">  empty", lines.get(2));
        assertEquals("item.modifiers.spell.inventory", lines.get(6));
        assertTrue(lines.get(7).startsWith("attribute.modifier.plus.0"), lines.get(7));
    }

    @Test
    void pagesWrapAround() {
        class_1799 book = holdBook(ModSpells.HEALING);
        // Previous page from 0 wraps to 3, and next page from 3 wraps back to 0.
        item.previousPage(book, player);
        assertEquals(3, book.method_7969().method_10571("selected"));
        item.nextPage(book, player);
        assertEquals(0, book.method_7969().method_10571("selected"));
    }
}
