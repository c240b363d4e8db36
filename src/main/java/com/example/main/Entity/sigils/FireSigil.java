/*
 * Sigil variant that sets each caught entity alight.
 */
package com.example.main.Entity.sigils;

import com.example.main.Entity.ModEntities;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

/**
 * The fire sigil: sets on fire.
 */
public class FireSigil extends Sigil {
    public FireSigil(class_1657 player, class_1937 world) {
        super(ModEntities.FIRE_SIGIL, player, world);
    }

    public FireSigil(class_1299<? extends FireSigil> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void affect(class_1309 target) {
        // Burns for 8 seconds; the game's fire handles the damage over time.
        target.method_5639(8);
    }
}
