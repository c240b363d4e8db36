/*
 * Sigil variant that only throws caught entities away, with no damage beyond the base 0.01 hit.
 */
package com.example.main.Entity.sigils;

import com.example.main.Entity.ModEntities;
import com.example.main.SpellUtil.GenericSpellAbilities;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

/**
 * The knockback sigil: throws away.
 */
public class KnockbackSigil extends Sigil {
    public KnockbackSigil(class_1657 player, class_1937 world) {
        super(ModEntities.KNOCKBACK_SIGIL, player, world);
    }

    public KnockbackSigil(class_1299<? extends KnockbackSigil> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void affect(class_1309 target) {
        // Speed 2.0 outward and 0.6 up, the strongest push of the sigils; an entity exactly above
        // the sigil gets only the lift.
        GenericSpellAbilities.push(target, this, 2.0, 0.6);
    }
}
