package com.example.main.ModS2CMessages.custom;

import com.example.main.Item.custom.SpellBookItem;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class UpdateSpellFocus {
    public static void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender){
        byte index = buf.readByte();
        // true selects the main hand, false the off hand
        boolean hand = buf.readBoolean();
        // The held stacks belong to the server thread, so the slot is selected there
        server.execute(() -> {
            class_1799 stack;
            if (hand){
                stack = player.method_6047();
            }
            else {
                stack = player.method_6079();
            }
            // Only a spell book that has its compound keeps a selected slot
            if (stack.method_7909() instanceof SpellBookItem && stack.method_7985()) {
                stack.method_7969().method_10567("selected",index);
            }
        });
    }
}
