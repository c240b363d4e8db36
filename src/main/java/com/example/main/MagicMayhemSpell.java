/*
 * Common startup: each register call forces a registration class to load, which fixes the order,
 * and the two client-to-server channels get their handlers.
 */
package com.example.main;

import com.example.main.Attributes.ModAttributes;
import com.example.main.Block.ModBlocks;
import com.example.main.Entity.ModEntities;
import com.example.main.Gui.ModScreenHandler;
import com.example.main.Item.ModItems;
import com.example.main.ModS2CMessages.ModPacketChannels;
import com.example.main.ModS2CMessages.custom.CreateSpellBookStats;
import com.example.main.ModS2CMessages.custom.UpdateSpellFocus;
import com.example.main.Spells.ModSpells;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/**
 * The mod's main entrypoint: registers attributes, spells, blocks, items, entity types, the
 * magic table's screen handler and the packet receivers, in that order.
 */
public class MagicMayhemSpell implements ModInitializer {
    @Override
    public void onInitialize() {
        ModAttributes.register();
        // Spells come before items because ModItems makes a scroll for each spell it finds.
        ModSpells.register();
        // Blocks come before items, since the table item wraps the table block.
        ModBlocks.register();
        ModItems.register();
        ModEntities.register();
        ModScreenHandler.register();
        // Both receivers run on the server for packets a client sends on these channels.
        ServerPlayNetworking.registerGlobalReceiver(ModPacketChannels.CREATESPELLBOOKSTATS, CreateSpellBookStats::receive);
        ServerPlayNetworking.registerGlobalReceiver(ModPacketChannels.UPDATESPELLFOCUS, UpdateSpellFocus::receive);
    }
}
