package com.example.main.ModS2CMessages;

import net.minecraft.class_2960;

public class ModPacketChannels {
    /** Server to client: a float of mana the server added to the player's pool. */
    public static final class_2960 ADDMANAFROMSERVER = new class_2960("magic_mayhem_spell", "add_mana_from_server");
    /** Client to server: an int, the slot count of the held book to set up. */
    public static final class_2960 CREATESPELLBOOKSTATS = new class_2960("magic_mayhem_spell", "create_spell_book_stats");
    /** Client to server: a byte slot and a boolean, true for the main hand. */
    public static final class_2960 UPDATESPELLFOCUS = new class_2960("magic_mayhem_spell", "update_spell_focus");
}
