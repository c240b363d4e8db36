/*
 * Covers how stored mana changes each tick and from combat, how cast speed shortens charge times,
 * and how the server handles the two client-to-server packets. Attributes are set as base values
 * on the player through base. Spell effects come from casts out of a held book, through the shared
 * fixture helpers. Both packet tests show their handlers run as server tasks, so nothing changes
 * until the next tick.
 */
package com.example;

import com.example.main.Attributes.ModAttributes;
import com.example.main.Item.ModItems;
import com.example.main.ModS2CMessages.ModPacketChannels;
import com.example.main.SpellUtil.ManaContainer;
import com.example.main.Spells.ModSpells;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Mana and its attributes, hit and kill rewards, cast speed, and the two client packets. */
class ManaTest extends GameTest {
    private void base(class_1320 attribute, double value) {
        // Sets only the base value, so modifiers from held items still apply on top of it.
        player.method_5996(attribute).method_6192(value);
    }

    @Test
    void manaRegeneratesByBothAttributesWithinItsBounds() {
        mana().setStoredMana(100);
        // Mana regenerates 0.15 a tick, so 10 ticks from 100 give 101.5.
        game.tick(10);
        assertEquals(101.5, mana().getStoredMana(), 1e-3);
        mana().setStoredMana(249.9f);
        // 249.9 + 0.15 would pass 250, but stored mana stops at the 250 maximum.
        game.tick(1);
        assertEquals(250, mana().getStoredMana());

        // modifiers that push both rates below zero stop regeneration without draining
        class_1799 charm = new class_1799(class_1802.field_8407);
        // Each modifier takes 2 off its rate, enough to push both rates below zero.
        charm.method_7916(ModAttributes.MANA_REGENERATION, new class_1322("test", -2, class_1322.class_1323.field_6328), null);
        charm.method_7916(ModAttributes.PASSIVE_MANA_REGENERATION, new class_1322("test", -2, class_1322.class_1323.field_6328), null);
        player.method_6122(class_1268.OFF_HAND, charm);
        mana().setStoredMana(100);
        game.tick(5);
        assertEquals(100, mana().getStoredMana(), 0.16);
        // The attribute reads 0, not a negative rate, so regeneration cannot turn into a drain.
        assertEquals(0, player.method_26825(ModAttributes.MANA_REGENERATION));
    }

    @Test
    void spellHitsAndKillsGiveManaHealthAndHealthBoost() {
        base(ModAttributes.MANA_ON_HIT, 3);
        base(ModAttributes.HP_ON_HIT, 2);
        base(ModAttributes.MANA_ON_KILL, 10);
        base(ModAttributes.HP_ON_KILL, 4);
        base(ModAttributes.LIFESTEAL, 2);
        player.method_6033(5);
        // The client's mana is lowered by 50 so there is room below 250 to see the server's +13
        // arrive.
        float clientMana = ((ManaContainer) game.clientPlayer).getMana().getStoredMana() - 50;
        ((ManaContainer) game.clientPlayer).getMana().setStoredMana(clientMana);
        mana().setStoredMana(100);
        class_1642 zombie = zombie(0, 5);
        zombie.method_6033(5);

        cast(ModSpells.ELECTRICAL_ZAP); // 8 damage kills it: one hit, one kill
        assertTrue(zombie.method_29504());
        // 100 - 10 for the zap + 3 on hit + 10 on kill = 103.
        assertEquals(100 - 10 + 3 + 10, mana().getStoredMana(), 1e-3);
        // The client receives the same 13 (3 on hit plus 10 on kill) that the server added.
        assertEquals(clientMana + 13, ((ManaContainer) game.clientPlayer).getMana().getStoredMana(), 1e-3);
        // 5 + 2 on hit + 4 on kill = 11.
        assertEquals(5 + 2 + 4, player.method_6032());
        // LIFESTEAL 2 gives Health Boost at amplifier 1, that is level 2.
        assertEquals(1, player.method_6112(class_1294.field_5914).method_5578());

        // a second kill stacks on the active health boost: level 2 (amplifier 1) + 2 levels gives amplifier 3
        player.method_5673(net.minecraft.class_1304.field_6173, class_1799.field_8037);
        zombie(0, 5).method_6033(5);
        cast(ModSpells.RAY_OF_FROST);
        assertEquals(3, player.method_6112(class_1294.field_5914).method_5578());
    }

    @Test
    void castSpeedShortensChargeTimesTruncating() {
        base(ModAttributes.CAST_SPEED, 1.5);
        // Heavenly Smite charges for 20 ticks; 20 / 1.5 = 13.33, truncated to 13.
        assertEquals(13, ModSpells.HEAVENLY_SMITE.GetChargeTime(player, class_1799.field_8037));
        base(ModAttributes.CAST_SPEED, 2);
        class_1642 zombie = zombie(0, 5);
        holdBook(ModSpells.ARCANE_PIERCER);
        // At cast speed 2, Arcane Piercer's 20-tick charge is halved to 10, so a release after 10
        // ticks already fires and kills.
        player.useItem(class_1268.MAIN_HAND);
        game.tick(10);
        player.releaseUseItem();
        assertTrue(zombie.method_29504());
    }

    @Test
    void createSpellBookStatsSetsUpTheHeldBookWithOwnArraysOnTheServerThread() {
        class_1799 book = new class_1799(ModItems.SPELL_BOOK);
        player.method_6122(class_1268.OFF_HAND, book);
        // The book sits in the off hand, and the packet asks for 3 slots.
        sendLength(3);
        assertFalse(book.method_7985()); // not before the server runs its tasks
        game.tick(1);
        // Every one of the 3 slots starts at -2.
        assertArrayEquals(new int[]{-2, -2, -2}, slots(book, "spellindex"));

        // a negative length, or more slots than the book's four pages, leaves the book as it is
        sendLength(-1);
        // Sent together with -1 before a single tick, so neither value changes the three slots.
        sendLength(5);
        game.tick(1);
        assertArrayEquals(new int[]{-2, -2, -2}, slots(book, "spellindex"));

        // Selects slot 1 and focuses Healing there. The cooldown and usage arrays stay all -2,
        // which shows they are separate arrays from spellindex.
        book.method_7969().method_10567("selected", (byte) 1);
        ((com.example.main.Item.custom.SpellBookItem) ModItems.SPELL_BOOK).putSpellInFocus(ModSpells.HEALING.id, book);
        assertArrayEquals(new int[]{-2, -2, -2}, slots(book, "cooldownindex"));
        assertArrayEquals(new int[]{-2, -2, -2}, slots(book, "usageindex"));
    }

    private void sendLength(int length) {
        // The packet body is one int, the slot count.
        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(length);
        ClientPlayNetworking.send(ModPacketChannels.CREATESPELLBOOKSTATS, buf);
    }

    private void sendFocus(int slot, boolean mainHand) {
        class_2540 buf = PacketByteBufs.create();
        // The slot goes first as a byte, then the hand as a boolean that is true for the main
        // hand.
        buf.writeByte(slot);
        buf.writeBoolean(mainHand);
        ClientPlayNetworking.send(ModPacketChannels.UPDATESPELLFOCUS, buf);
    }

    @Test
    void updateSpellFocusSelectsTheSlotOfTheBookInTheGivenHandOnTheServerThread() {
        class_1799 main = holdBook(ModSpells.HEALING);
        class_1799 off = new class_1799(ModItems.SPELL_BOOK);
        ((com.example.main.Item.custom.SpellBookItem) ModItems.SPELL_BOOK).putSpellInFocus(ModSpells.FIREBALL.id, off);
        player.method_6122(class_1268.OFF_HAND, off);
        // Asks for slot 2 of the off-hand book.
        sendFocus(2, false);
        assertEquals(0, off.method_7969().method_10571("selected")); // not before the server runs its tasks
        game.tick(1);
        assertEquals(2, off.method_7969().method_10571("selected"));
        // The main-hand book keeps its own selection, so only the named hand's book is touched.
        assertEquals(0, main.method_7969().method_10571("selected"));

        // an empty hand or a book without its compound yet is left alone
        player.method_6122(class_1268.MAIN_HAND, class_1799.field_8037);
        class_1799 blank = new class_1799(ModItems.SPELL_BOOK);
        player.method_6122(class_1268.OFF_HAND, blank);
        // Both packets are sent: the main hand is empty, and the off-hand book has no compound
        // yet.
        sendFocus(1, true);
        sendFocus(1, false);
        game.tick(1);
        assertEquals(0, blank.method_7969().method_10571("selected")); // the tick's own blank compound
    }
}
