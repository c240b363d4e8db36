/*
 * Sigil variant that draws each caught entity toward it and then hurts it.
 */
package com.example.main.Entity.sigils;

import com.example.main.Entity.ModEntities;
import com.example.main.SpellUtil.DamageTypes.ModDamageTypes;
import com.example.main.SpellUtil.GenericSpellAbilities;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

/**
 * The implosion sigil: pulls in and hurts.
 */
public class ImplosionSigil extends Sigil {
    public ImplosionSigil(class_1657 player, class_1937 world) {
        super(ModEntities.IMPLOSION_SIGIL, player, world);
    }

    public ImplosionSigil(class_1299<? extends ImplosionSigil> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void affect(class_1309 target) {
        // Negative strength turns the push inward: speed 1.0 toward the sigil with a small 0.2
        // lift.
        GenericSpellAbilities.push(target, this, -1.0, 0.2);
        // Then 6 damage of the mod's magic type.
        target.method_5643(ModDamageTypes.of(this.field_6002, ModDamageTypes.MAGIC_TICK), 6f);
    }
}
