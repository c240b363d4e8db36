/*
 * Registers the handler type for the magic table, which the block opens on the server and the
 * client maps to its screen.
 */
package com.example.main.Gui;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandler {
    /**
     * The factory builds the handler from a sync id and the player inventory alone.
     */
    public static final class_3917<MagicTableScreenHandler> SPELL_APPLICATION_SCREEN_HANDLER = class_2378.method_10230(class_7923.field_41187,
            new class_2960("magic_mayhem_spell", "magic_table"), new class_3917<>(MagicTableScreenHandler::new, class_7701.field_40182));

    public static void register() {
        // the field above registers on class load
    }
}
