package com.example.main.Entity.custom;

import com.example.main.Entity.ModEntities;
import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.Spells.ModSpells;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * A meteor of Meteor Shower: falls and strikes once on its first block or entity contact.
 */
public class MeteorEntity extends class_1665 {
    public MeteorEntity(class_1657 user, class_1937 world, class_1799 stack) {
        super(ModEntities.METEOR, user, world);
    }

    public MeteorEntity(class_1299<? extends MeteorEntity> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        strike(entityHitResult.method_17784());
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        strike(blockHitResult.method_17784());
    }

    /** Strikes at the point of impact, which a fast fall may put below where the meteor still is. */
    private void strike(class_243 pos) {
        if (this.field_6002.field_9236 || this.method_31481()) {
            return;
        }
        this.method_33574(pos);
        // 12 damage in a box reaching 2.5 out and 1.5 up and down from the meteor
        if (this.method_24921() instanceof class_1657 player) {
            GenericSpellAbilities.explodeFlatAoe(12f, 2.5f, 1.5f, this.field_6002, this, player, ModSpells.METEOR_SHOWER, 0.6f, 0.4f);
        }
        this.field_6002.method_17452(class_2398.field_11236, true, this.method_23317(), this.method_23318(), this.method_23321(), 0, 0, 0);
        this.field_6002.method_8396(null, this.method_24515(), class_3417.field_15152, class_3419.field_15248, 4f, 0.8f);
        this.method_5768();
    }

    @Override
    protected class_1799 method_7445() {
        return class_1799.field_8037;
    }
}
