package com.example.main.ModS2CMessages.custom;

import com.example.main.Item.custom.SpellBookItem;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class CreateSpellBookStats {
    public static void recieve(MinecraftServer server, class_3222 player ,class_3244 handler, class_2540 buf, PacketSender responseSender){
        int[] spellindex;
        int length = buf.readInt();
        spellindex = new int[length];
        // Every slot starts out with the value -2
        for (int i=0;i<spellindex.length;i++){
            spellindex[i] = -2;
        }
        // Initialise the spell book in the main hand, otherwise the one in the off hand
        if (player.method_6047().method_7909() instanceof SpellBookItem) {
            class_2487 compound = player.method_6047().method_7948();
            compound.method_10539("cooldownindex", spellindex.clone());
            compound.method_10567("selected", (byte) 0);
            compound.method_10539("spellindex", spellindex);
            compound.method_10539("usageindex", spellindex.clone());
        }
        else {
            class_2487 compound = player.method_6079().method_7948();
            compound.method_10539("cooldownindex", spellindex.clone());
            compound.method_10567("selected", (byte) 0);
            compound.method_10539("spellindex", spellindex);
            compound.method_10539("usageindex", spellindex.clone());
        }
    }
}
