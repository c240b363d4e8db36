/*
 * An arrow-type projectile that carries the id of the spell that fired it. On an entity hit, the
 * server credits that spell, deals damage, freezes and slows the target. The shard is then removed
 * on either kind of hit.
 */
package com.example.main.Entity.custom;

import com.example.main.Entity.ModEntities;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellKeeper;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * An ice shard of Ice Shard: hurts and chills the living entity it hits, then breaks.
 */
public class IcycleEntity extends class_1665 {
    /**
     * Stays -1 for shards made by the type's factory, such as on the client or when loaded from
     * save, so the spell lookup below may find nothing and is null-checked.
     */
    private int spellId = -1;

    public IcycleEntity(class_1937 world, class_1657 player, class_1799 stack, int spellId) {
        super(ModEntities.ICYCLE, player, world);
        this.spellId = spellId;
    }

    public IcycleEntity(class_1299<? extends IcycleEntity> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!this.field_6002.field_9236 && this.method_24921() instanceof class_1657 player
                && entityHitResult.method_17782() instanceof class_1309 target) {
            Spell spell = SpellKeeper.getSpell(spellId);
            if (spell != null) {
                spell.onHit(player, this.field_6002, target, 1);
            }
            // The 0.01 hit names the player as attacker. The following 5 lands during the short
            // hurt cooldown, where the game applies only the excess over the last hit, so about
            // 4.99 more counts.
            target.method_5643(target.method_48923().method_48802(player), 0.01f);
            target.method_5643(target.method_48923().method_48836(), 5f);
            // 140 frozen ticks is fully frozen
            target.method_32317(target.method_32312() + 140);
            // Slowness for 60 ticks (3 s) at amplifier 1, shown as level II.
            target.method_6092(new class_1293(class_1294.field_5909, 60, 1));
            // Checked after all damage, so a kill by either hit is credited.
            if (spell != null && !target.method_5805()) {
                spell.onKill(player, this.field_6002, target);
            }
        }
        // Removed whatever was hit and on both sides, so the shard never sticks.
        this.method_5768();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        this.method_5768();
    }

    @Override
    protected class_1799 method_7445() {
        // No item form, so nothing can be picked up.
        return class_1799.field_8037;
    }
}
