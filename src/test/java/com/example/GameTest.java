package com.example;

import com.example.main.Item.ModItems;
import com.example.main.Item.custom.SpellBookItem;
import com.example.main.SpellUtil.Mana;
import com.example.main.SpellUtil.ManaContainer;
import com.example.main.SpellUtil.Spell;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3614;
import net.minecraft.class_4048;
import net.minecraft.class_4970;
import net.minecraft.class_5134;

import org.junit.jupiter.api.BeforeEach;

import standin.Game;

/**
 * Each test plays in a new game started through the mod's own start: a server world with a stone
 * floor at y 63 and the player at (0, 64, 0) looking along +z.
 */
public abstract class GameTest {
    static final class_1299<class_1642> ZOMBIE = FabricEntityTypeBuilder.create().<class_1642>entityFactory(class_1642::new).dimensions(class_4048.method_18385(0.6f, 1.95f)).build();
    static final class_2248 STONE = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914));

    protected Game game;
    protected class_3218 world;
    protected class_3222 player;

    @BeforeEach
    void startGame() {
        game = Game.start();
        world = game.world;
        player = game.player;
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 40; z++) {
                world.method_8501(new class_2338(x, 63, z), STONE.method_9564());
            }
        }
    }

    protected Mana mana() {
        return ((ManaContainer) player).getMana();
    }

    /** A zombie standing at (x, 64, z), without armour, so that a hit lands whole. */
    protected class_1642 zombie(double x, double z) {
        class_1642 zombie = new class_1642(ZOMBIE, world);
        zombie.method_5996(class_5134.field_23724).method_6192(0);
        zombie.method_5814(x, 64, z);
        world.method_8649(zombie);
        return zombie;
    }

    /** A spell book in the main hand with the spell in its selected slot. */
    protected class_1799 holdBook(Spell spell) {
        class_1799 book = new class_1799(ModItems.SPELL_BOOK);
        ((SpellBookItem) ModItems.SPELL_BOOK).putSpellInFocus(spell.id, book);
        player.method_6122(class_1268.MAIN_HAND, book);
        return book;
    }

    /** Holds a book with the spell and uses it once, as a right click does. */
    protected class_1799 cast(Spell spell) {
        class_1799 book = holdBook(spell);
        player.useItem(class_1268.MAIN_HAND);
        return book;
    }

    protected static int[] slots(class_1799 book, String key) {
        return book.method_7969().method_10561(key);
    }
}
