/*
 * Sigil variant that deals magic damage to each caught entity and knocks it outward.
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
 * The explosion sigil: hurts and throws away.
 */
public class ExplosionSigil extends Sigil {
    public ExplosionSigil(class_1657 player, class_1937 world) {
        super(ModEntities.EXPLOSION_SIGIL, player, world);
    }

    public ExplosionSigil(class_1299<? extends ExplosionSigil> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void affect(class_1309 target) {
        // 10 damage of the mod's magic type, coming right after the base class's 0.01 credited
        // hit.
        target.method_5643(ModDamageTypes.of(this.field_6002, ModDamageTypes.MAGIC_TICK), 10f);
        // Horizontal speed 1.0 away from the sigil plus 0.5 upward; push scales the flat offset to
        // that length, so distance does not weaken it.
        GenericSpellAbilities.push(target, this, 1.0, 0.5);
    }
}
