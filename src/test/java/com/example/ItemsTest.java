/*
 * Drives the items the way a player would, through useItem, releaseUseItem and game.tick, in the
 * fresh world that GameTest sets up. Each test then checks health, stack counts, stored mana or
 * attribute values.
 */
package com.example;

import com.example.main.Attributes.ModAttributes;
import com.example.main.Item.ModItems;
import com.example.main.Spells.ModSpells;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The spell paper, mana potion and spell focus (the scroll is in MagicTableTest). */
class ItemsTest extends GameTest {
    /**
     * Writes the spell id under the "spell" key, which is what a paper casts, and puts count
     * papers in the main hand.
     */
    private class_1799 holdPaper(int spellId, int count) {
        class_1799 paper = new class_1799(ModItems.SPELL_PAPER, count);
        paper.method_7948().method_10569("spell", spellId);
        player.method_6122(class_1268.MAIN_HAND, paper);
        return paper;
    }

    @Test
    void spellPaperCastsInstantSpellsAndUsesOnePaper() {
        // Health starts at 4, so the expected 16 means Healing restores 12.
        player.method_6033(4);
        class_1799 paper = holdPaper(ModSpells.HEALING.id, 2);
        player.useItem(class_1268.MAIN_HAND);
        assertEquals(16, player.method_6032());
        assertEquals(1, paper.method_7947());
        assertEquals(250, mana().getStoredMana()); // the paper is the price

        // This paper has no "spell" key, so using it must return field_5814 and leave the single
        // paper in place.
        class_1799 blank = new class_1799(ModItems.SPELL_PAPER);
        player.method_6122(class_1268.MAIN_HAND, blank);
        assertEquals(class_1269.field_5814, player.useItem(class_1268.MAIN_HAND));
        assertEquals(1, blank.method_7947());
    }

    @Test
    void spellPaperCastsChargedSpellsOnlyAfterTheChargeTime() {
        // The zombie stands 5 blocks ahead along +z, in the player's line of sight.
        class_1642 zombie = zombie(0, 5);
        class_1799 paper = holdPaper(ModSpells.ARCANE_PIERCER.id, 2);
        player.useItem(class_1268.MAIN_HAND);
        // At 19 ticks the cast is one short of Arcane Piercer's 20-tick charge, so the release
        // must neither use a paper nor hurt the zombie.
        game.tick(19);
        player.releaseUseItem();
        assertEquals(2, paper.method_7947());
        assertEquals(20, zombie.method_6032());
        player.useItem(class_1268.MAIN_HAND);
        // At 20 ticks the charge is complete. The cast takes one paper and kills the unarmoured
        // zombie.
        game.tick(20);
        player.releaseUseItem();
        assertEquals(1, paper.method_7947());
        assertTrue(zombie.method_29504());
    }

    @Test
    void manaPotionAddsItsManaAndLeavesABottle() {
        class_1799 potion = new class_1799(ModItems.MANA_POTION);
        potion.method_7948().method_10548("mana", 40);
        player.method_6122(class_1268.MAIN_HAND, potion);
        mana().setStoredMana(100);
        player.useItem(class_1268.MAIN_HAND);
        // At 31 ticks the player is still drinking, and the potion only takes effect on tick 32.
        game.tick(31);
        assertTrue(player.method_6115());
        game.tick(1);
        // 100 stored, plus the potion's 40, plus 32 ticks of regeneration at 0.15, gives 144.8.
        assertEquals(100 + 40 + 32 * 0.15f, mana().getStoredMana(), 1e-3);
        assertSame(class_1802.field_8469, player.method_6047().method_7909());
    }

    @Test
    void manaPotionTooltipListsOnlyValuesAboveZero() {
        class_1799 potion = new class_1799(ModItems.MANA_POTION);
        class_2487 nbt = potion.method_7948();
        // The mana of 40 and passivemana of 1.5 are above zero, but manaregen at 0 and manaloss at
        // -2 are not. That leaves the name line plus two stat lines, three in all.
        nbt.method_10548("mana", 40);
        nbt.method_10548("manaregen", 0);
        nbt.method_10548("passivemana", 1.5f);
        nbt.method_10548("manaloss", -2);
        List<String> lines = potion.method_7950(player, class_1836.field_41070).stream().map(class_2561::getString).toList();
        assertEquals(3, lines.size());
        // The translation keys are not resolved in tests, so each line starts with its key, and
        // the float 40 prints as "40.0".
        assertTrue(lines.get(1).startsWith("stat.magic_mayhem_spell.max_mana") && lines.get(1).contains("40.0"), lines.get(1));
        assertTrue(lines.get(2).startsWith("stat.magic_mayhem_spell.passive_mana_regeneration"), lines.get(2));
    }

    @Test
    void spellFocusModifiersApplyInMainAndOffHandOnly() {
        class_1799 focus = new class_1799(ModItems.SPELL_FOCUS);
        player.method_6122(class_1268.MAIN_HAND, focus);
        game.tick(1);
        // In the main hand, the focus raises cast speed to 1.25.
        assertEquals(1.25, player.method_26825(ModAttributes.CAST_SPEED), 1e-9);

        player.method_6122(class_1268.MAIN_HAND, class_1799.field_8037);
        player.method_6122(class_1268.OFF_HAND, focus);
        game.tick(1);
        assertEquals(1.25, player.method_26825(ModAttributes.CAST_SPEED), 1e-9);
        // In the off hand, the focus gives the same cast speed and also 0.15 mana regeneration.
        assertEquals(0.15, player.method_26825(ModAttributes.MANA_REGENERATION), 1e-9);

        player.method_6122(class_1268.OFF_HAND, class_1799.field_8037);
        // Worn in an equipment slot other than the hands, the focus gives nothing, and cast speed
        // falls back to 1.0.
        player.method_5673(class_1304.field_6169, focus);
        game.tick(1);
        assertEquals(1.0, player.method_26825(ModAttributes.CAST_SPEED), 1e-9);
    }
}
