/*
 * A block whose use opens the magic table's menu, bound to the clicked world and position so the
 * handler can act on that spot.
 */
package com.example.main.Block.custom;

import com.example.main.Gui.MagicTableScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_747;

/**
 * Using the table opens the magic table's handler with this world and position.
 */
public class MagicTableBlock extends class_2248 {
    public MagicTableBlock(class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only the server opens the handler; the game then syncs it to the client, which shows the
        // screen bound to this handler type.
        if (!world.field_9236) {
            player.method_17355(new class_747((syncId, inventory, user) -> new MagicTableScreenHandler(syncId, inventory, class_3914.method_17392(world, pos)),
                    class_2561.method_43471("container.magic_mayhem_spell.magic_table")));
        }
        // Reports success on both sides; the flag makes the client swing the hand while the server
        // only consumes the use.
        return class_1269.method_29236(world.field_9236);
    }
}
