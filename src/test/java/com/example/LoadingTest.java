/*
 * Checks that starting the game left every registration the other tests rely on in place. Item,
 * block, entity, attribute and screen handler ids resolve to the mod's own constants. The spell
 * list is complete and each spell can be found by its id. Packet receivers exist on both sides,
 * and players carry the mod's mana and attributes. Each test only reads state prepared before it
 * runs, through the shared GameTest fixture; none registers anything itself.
 */
package com.example;

import com.example.client.gui.MagicTableScreen;
import com.example.main.Attributes.ModAttributes;
import com.example.main.Block.ModBlocks;
import com.example.main.Entity.ModEntities;
import com.example.main.Gui.MagicTableScreenHandler;
import com.example.main.Gui.ModScreenHandler;
import com.example.main.Item.ModItems;
import com.example.main.ModS2CMessages.ModPacketChannels;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellKeeper;
import com.example.main.Spells.ModSpells;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Loading: the loader reads fabric.mod.json, applies the mixins and runs both initializers. */
class LoadingTest extends GameTest {
    /**
     * Builds an id in the mod's namespace, so every lookup below fails if a registration used
     * another namespace or path.
     */
    private static class_2960 id(String path) {
        return new class_2960("magic_mayhem_spell", path);
    }

    @Test
    void mainInitializerRegistersEverything() {
        // assertSame, not assertEquals: the registry must hold the very instance kept in the
        // constant, so a second copy registered under the same id fails here.
        assertSame(ModItems.SPELL_BOOK, class_7923.field_41178.method_10223(id("spell_book")));
        assertSame(ModItems.SPELL_PAPER, class_7923.field_41178.method_10223(id("spell_paper")));
        // The fireball-style scrolls have no constant to compare with, so only the presence of
        // this path is checked.
        assertNotNull(class_7923.field_41178.method_10223(id("magic_missile_scroll")));
        assertSame(ModBlocks.MAGIC_TABLE, class_7923.field_41175.method_10223(id("magic_table")));
        assertSame(ModEntities.CHROMATIC_ORB, class_7923.field_41177.method_10223(id("chromatic_orb")));
        assertSame(ModAttributes.CAST_SPEED, class_7923.field_41190.method_10223(id("cast_speed")));
        // The screen handler type uses the same path, magic_table, as the block; they sit in
        // different registries, so the two ids do not clash.
        assertSame(ModScreenHandler.SPELL_APPLICATION_SCREEN_HANDLER, class_7923.field_41187.method_10223(id("magic_table")));
        // every spell has its id, and the id finds it
        assertEquals(39, SpellKeeper.getSpells().size());
        // A round trip over the whole list: getSpell(spell.id) must give back the same object,
        // which fails if two spells share an id.
        for (Spell spell : SpellKeeper.getSpells()) {
            assertSame(spell, SpellKeeper.getSpell(spell.id));
        }
        assertTrue(SpellKeeper.spellExists(ModSpells.ARCANE_SIGILS.id));
        // Neither EMPTY nor -2 (the value a fresh stats book writes, see ManaTest) names a spell;
        // both must give null rather than throw.
        assertNull(SpellKeeper.getSpell(ModSpells.EMPTY));
        assertNull(SpellKeeper.getSpell(-2));
        assertNotNull(ServerPlayNetworking.getReceiver(ModPacketChannels.CREATESPELLBOOKSTATS));
        assertNotNull(ServerPlayNetworking.getReceiver(ModPacketChannels.UPDATESPELLFOCUS));
    }

    @Test
    void clientInitializerRegistersScreenRenderersAndReceiver() {
        // Opening the table's handler type on the client must produce a MagicTableScreen and a
        // MagicTableScreenHandler, which shows the client initializer paired the two.
        net.minecraft.class_3929.method_17541(ModScreenHandler.SPELL_APPLICATION_SCREEN_HANDLER, game.client, 1, class_2561.method_30163("Table"));
        assertInstanceOf(MagicTableScreen.class, game.client.field_1755);
        assertInstanceOf(MagicTableScreenHandler.class, game.clientPlayer.field_7512);
        // Only containment is checked: other renderers may be registered too, but each of these
        // thirteen entity types must have one.
        assertTrue(EntityRendererRegistry.factories().keySet().containsAll(java.util.List.of(ModEntities.FIREBALL, ModEntities.GRAVITY,
                ModEntities.HEAVENLY_SMITE, ModEntities.MAGIC_MISSILE, ModEntities.CHROMATIC_ORB, ModEntities.METEOR, ModEntities.ICYCLE,
                ModEntities.CURSE_SIGIL, ModEntities.EXPLOSION_SIGIL, ModEntities.FIRE_SIGIL, ModEntities.ICE_SIGIL,
                ModEntities.IMPLOSION_SIGIL, ModEntities.KNOCKBACK_SIGIL)));
        assertNotNull(ClientPlayNetworking.getReceiver(ModPacketChannels.ADDMANAFROMSERVER));
    }

    @Test
    void mixinMakesEveryPlayerAManaContainerWithTheModAttributes() {
        // 250 is the starting mana that other tests count down from, for example 250 - 20 = 230
        // after Healing.
        assertEquals(250, mana().getStoredMana());
        assertEquals(1.0, player.method_26825(ModAttributes.CAST_SPEED));
        // Read on the client player as well, since the mixin must reach every player, not only the
        // server's; the delta absorbs the double form of 0.1.
        assertEquals(0.1, game.clientPlayer.method_26825(ModAttributes.MANA_REGENERATION), 1e-9);
    }
}
