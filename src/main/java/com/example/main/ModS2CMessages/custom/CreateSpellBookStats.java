package com.example.main.ModS2CMessages.custom;

import com.example.main.Item.custom.SpellBookItem;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1792;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class CreateSpellBookStats {
    public static void receive(MinecraftServer server, class_3222 player ,class_3244 handler, class_2540 buf, PacketSender responseSender){
        int length = buf.readInt();
        // The held stacks belong to the server thread, so the book is set up there
        server.execute(() -> {
            // Only a held spell book is set up, and with no more slots than it has pages
            class_1792 held = (player.method_6047().method_7909() instanceof SpellBookItem ? player.method_6047() : player.method_6079()).method_7909();
            if (!(held instanceof SpellBookItem book) || length < 0 || length > book.spellPages) return;
            int[] spellindex = new int[length];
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
        });
    }
}
