/*
 * Sigil variant that freezes and slows each caught entity.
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
 * The ice sigil: freezes and slows.
 */
public class IceSigil extends Sigil {
    public IceSigil(class_1657 player, class_1937 world) {
        super(ModEntities.ICE_SIGIL, player, world);
    }

    public IceSigil(class_1299<? extends IceSigil> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void affect(class_1309 target) {
        // Adds 200 frozen ticks, past the 140 at which an entity is fully frozen.
        target.method_32317(target.method_32312() + 200);
        // Slowness for 100 ticks (5 s) at amplifier 2, shown as level III.
        target.method_6092(new class_1293(class_1294.field_5909, 100, 2));
    }
}
