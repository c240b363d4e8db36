/*
 * Sigil variant whose only per-target action is adding two status effects; triggering and
 * targeting belong to the base class.
 */
package com.example.main.Entity.sigils;

import com.example.main.Entity.ModEntities;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

/**
 * The curse sigil: poisons and slows.
 */
public class CurseSigil extends Sigil {
    public CurseSigil(class_1657 player, class_1937 world) {
        super(ModEntities.CURSE_SIGIL, player, world);
    }

    public CurseSigil(class_1299<? extends CurseSigil> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void affect(class_1309 target) {
        // Poison and slowness, each for 200 ticks (10 s) at amplifier 1, shown as level II.
        target.method_6092(new class_1293(class_1294.field_5899, 200, 1));
        target.method_6092(new class_1293(class_1294.field_5909, 200, 1));
    }
}
