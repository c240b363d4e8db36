package com.example.main.Entity.sigils;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.Spell;
import com.example.main.Spells.ModSpells;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;

/**
 * A sigil of Arcane Sigils. It lies still; the first time a living entity other than its owner comes
 * within 1.5, it acts on every living entity within 3 but the owner, crediting the spell, and is
 * gone. Untriggered, it goes after a minute.
 */
public abstract class Sigil extends class_3857 {
    private static final float TRIGGER_RADIUS = 1.5f;
    private static final float RADIUS = 3f;
    private static final int LIFETIME = 1200;
    private int life;

    protected Sigil(class_1299<? extends Sigil> type, class_1657 player, class_1937 world) {
        super(type, player, world);
        this.method_5875(true);
    }

    protected Sigil(class_1299<? extends Sigil> type, class_1937 world) {
        super(type, world);
        this.method_5875(true);
    }

    /**
     * What the sigil does to one entity, after the entity's 0.01 hit credited to the owner.
     */
    protected abstract void affect(class_1309 target);

    @Override
    public void method_5773() {
        if (this.field_6002.field_9236) {
            return;
        }
        if (++life > LIFETIME) {
            this.method_5768();
            return;
        }
        if (!(this.method_24921() instanceof class_1657 owner)) {
            return;
        }
        if (livingNear(TRIGGER_RADIUS, owner).isEmpty()) {
            return;
        }
        Spell spell = ModSpells.ARCANE_SIGILS;
        for (class_1309 target : livingNear(RADIUS, owner)) {
            spell.onHit(owner, this.field_6002, target, 1f);
            target.method_5643(target.method_48923().method_48802(owner), 0.01f);
            affect(target);
            if (!target.method_5805()) {
                spell.onKill(owner, this.field_6002, target);
            }
        }
        this.field_6002.method_8396(null, this.method_24515(), class_3417.field_15152, class_3419.field_15248, 1f, 1.2f);
        this.method_5768();
    }

    private List<class_1309> livingNear(float radius, class_1657 owner) {
        List<class_1309> near = GenericSpellAbilities.GetNearbyEntities(radius, this.field_6002, this, false, true, class_1309.class);
        near.remove(owner);
        return near;
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8162;
    }
}
