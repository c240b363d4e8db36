/*
 * Client-side setup: binds the magic table's handler type to its screen, gives each mod entity
 * type a renderer, and listens for mana the server grants. It reads fields of the common
 * registration classes, so referencing them loads those classes if the main entrypoint has not
 * already done so.
 */
package com.example.client;

import com.example.client.gui.MagicTableScreen;
import com.example.main.Entity.ModEntities;
import com.example.main.Gui.ModScreenHandler;
import com.example.main.ModS2CMessages.ModPacketChannels;
import com.example.main.SpellUtil.ManaContainer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;
import net.minecraft.class_6344;
import net.minecraft.class_953;

/**
 * The mod's client entrypoint: the table's screen, the entity renderers, and the receiver that
 * adds mana the server granted to the client's player.
 */
public class MagicMayhemSpellClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Ties the handler type to MagicTableScreen, so when the server opens a magic table
        // handler the client builds this screen for it.
        class_3929.method_17542(ModScreenHandler.SPELL_APPLICATION_SCREEN_HANDLER, MagicTableScreen::new);

        // The fireball, gravity and chromatic orb types get the renderer that draws each entity as
        // the item it reports.
        EntityRendererRegistry.register(ModEntities.FIREBALL, class_953::new);
        EntityRendererRegistry.register(ModEntities.GRAVITY, class_953::new);
        EntityRendererRegistry.register(ModEntities.CHROMATIC_ORB, class_953::new);
        // The remaining ten types get a renderer that draws nothing.
        EntityRendererRegistry.register(ModEntities.HEAVENLY_SMITE, class_6344::new);
        EntityRendererRegistry.register(ModEntities.MAGIC_MISSILE, class_6344::new);
        EntityRendererRegistry.register(ModEntities.METEOR, class_6344::new);
        EntityRendererRegistry.register(ModEntities.ICYCLE, class_6344::new);
        EntityRendererRegistry.register(ModEntities.CURSE_SIGIL, class_6344::new);
        EntityRendererRegistry.register(ModEntities.EXPLOSION_SIGIL, class_6344::new);
        EntityRendererRegistry.register(ModEntities.FIRE_SIGIL, class_6344::new);
        EntityRendererRegistry.register(ModEntities.ICE_SIGIL, class_6344::new);
        EntityRendererRegistry.register(ModEntities.IMPLOSION_SIGIL, class_6344::new);
        EntityRendererRegistry.register(ModEntities.KNOCKBACK_SIGIL, class_6344::new);

        // Reads the single float the server wrote and adds it to the local player's pool. The cast
        // relies on the player class carrying the ManaContainer mixin, and the payload must hold
        // exactly that float.
        ClientPlayNetworking.registerGlobalReceiver(ModPacketChannels.ADDMANAFROMSERVER, (client, handler, buf, responseSender) ->
                ((ManaContainer) client.field_1724).getMana().addMana(buf.readFloat()));
    }
}
