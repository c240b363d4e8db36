/*
 * Registers the mod's items as static fields built in declaration order, then one scroll per spell
 * in the static block that follows them. The table item and the focus read fields of other
 * registration classes, so referencing them loads those classes.
 */
package com.example.main.Item;

import com.example.client.item_render.templates.HighSpellBookModel;
import com.example.client.item_render.templates.SpellBookModel;
import com.example.main.Attributes.ModAttributes;
import com.example.main.Block.ModBlocks;
import com.example.main.Item.custom.ManaPotion;
import com.example.main.Item.custom.SpellBookItem;
import com.example.main.Item.custom.SpellFocusItem;
import com.example.main.Item.custom.SpellPaperItem;
import com.example.main.Item.custom.SpellScrollItem;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellKeeper;
import com.google.common.collect.ImmutableMultimap;

import java.util.Locale;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The mod's items. Loading this class registers them, with a spell scroll for each spell, so
 * ModSpells must have given the spells their ids first.
 */
public class ModItems {
    /**
     * The two books differ only in the number passed, 4 against 8, and the model that draws them;
     * both stack to one.
     */
    public static final class_1792 SPELL_BOOK = register("spell_book", new SpellBookItem(new class_1792.class_1793().method_7889(1), 4, new SpellBookModel()));
    public static final class_1792 HIGH_SPELL_BOOK = register("high_spell_book", new SpellBookItem(new class_1792.class_1793().method_7889(1), 8, new HighSpellBookModel()));
    public static final class_1792 SPELL_PAPER = register("spell_paper", new SpellPaperItem(new class_1792.class_1793()));
    public static final class_1792 MANA_POTION = register("mana_potion", new ManaPotion(new class_1792.class_1793().method_7889(1)));
    /**
     * The focus carries two modifiers. Cast speed gains 0.25 times its base, so the default 1
     * becomes 1.25 and a 20-tick charge takes 16. Mana regeneration gains a flat 0.05, from 0.1 to
     * 0.15 each tick.
     */
    public static final class_1792 SPELL_FOCUS = register("spell_focus", new SpellFocusItem(new class_1792.class_1793().method_7889(1),
            ImmutableMultimap.<class_1320, class_1322>builder()
                    .put(ModAttributes.CAST_SPEED, new class_1322("Spell focus", 0.25, class_1322.class_1323.field_6330))
                    .put(ModAttributes.MANA_REGENERATION, new class_1322("Spell focus", 0.05, class_1322.class_1323.field_6328))));
    /**
     * Places the table block; reading ModBlocks.MAGIC_TABLE loads ModBlocks if it has not been
     * loaded.
     */
    public static final class_1792 MAGIC_TABLE = register("magic_table", new class_1747(ModBlocks.MAGIC_TABLE, new class_1792.class_1793()));
    /** The look of the thrown fireball and chromatic orbs. */
    public static final class_1792 FIREBALL = register("fireball", new class_1792(new class_1792.class_1793()));
    /**
     * Item looks only, with no behaviour of their own, one per orb action; the base orb shows the
     * acid one.
     */
    public static final class_1792 CHROMATIC_ORB_ACID = register("chromatic_orb_acid", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CHROMATIC_ORB_COLD = register("chromatic_orb_cold", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CHROMATIC_ORB_FIRE = register("chromatic_orb_fire", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CHROMATIC_ORB_LIGHTNING = register("chromatic_orb_lightning", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CHROMATIC_ORB_POISON = register("chromatic_orb_poison", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CHROMATIC_ORB_THUNDER = register("chromatic_orb_thunder", new class_1792(new class_1792.class_1793()));

    static {
        // one scroll a spell, named after it: "Magic Missile" gives magic_missile_scroll
        for (Spell spell : SpellKeeper.getSpells()) {
            // Runs after every field above. Runs of other characters collapse to one underscore,
            // so "Arcane Sigils" gives arcane_sigils_scroll, while a trailing mark as in "Haste!"
            // leaves haste_ before _scroll, giving haste__scroll. Names that differ only in case
            // or punctuation would map to the same id. Each scroll stacks to 16.
            register(spell.name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_") + "_scroll",
                    new SpellScrollItem(new class_1792.class_1793().method_7889(16), spell));
        }
    }

    /**
     * Registers under magic_mayhem_spell:name and returns the same item, so each field holds the
     * registered instance.
     */
    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("magic_mayhem_spell", name), item);
    }

    /**
     * Calling it loads the class at the point in MagicMayhemSpell's order, after ModSpells has
     * run.
     */
    public static void register() {
        // the fields and the static block above register on class load
    }
}
