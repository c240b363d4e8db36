/*
 * A projectile that explodes once where it first touches an entity or a block. It damages every
 * entity within 5 blocks, spawns a ring of particles and plays a sound. After that it stays in
 * place for a short countdown before it is discarded. The hit field serves both as the once-only
 * guard and as the countdown.
 */
package com.example.main.Entity.custom;

import com.example.main.Entity.ModEntities;
import com.example.main.SpellUtil.GenericSpellAbilities;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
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

public class HeavenlySmiteEntity extends class_1665 {
    /**
     * -1 means not yet exploded; from 0 up it counts ticks since the explosion.
     */
    private int hit=-1;
    public HeavenlySmiteEntity(class_1937 world, class_1657 player) {
        this(ModEntities.HEAVENLY_SMITE,world);
        method_7432(player);
    }
    public HeavenlySmiteEntity(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected class_1799 method_7445() {
        // Returns an empty stack, so no item is given back for this projectile.
        return class_1799.field_8037;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        ExplodeOnContact(entityHitResult.method_17784());
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        ExplodeOnContact(blockHitResult.method_17784());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Trace: the explosion leaves hit at 0, ticks raise it to 11, and the next tick discards,
        // which is twelve ticks after contact.
        if(hit>=0){
            if(hit>10){
                method_5768();
            }
            hit++;
        }
    }

    private void ExplodeOnContact(class_243 pos){
        // Moves to the exact contact point so the damage radius and the particles are centred on
        // it.
        method_33574(pos);
        // Guards against exploding twice if the projectile reports more hits before it is
        // discarded.
        if(hit==-1){
            List<class_1297> targets=GenericSpellAbilities.GetNearbyEntities(5,this.method_37908(),this, true,true,class_1297.class);
            // A 0.01 player-attack hit on each target attributes the blast to the owning player
            // before the heavy damage lands.
            if(method_24921()!=null&&method_24921() instanceof class_1657){
                for (class_1297 entity: targets) {
                    entity.method_5643(method_48923().method_48802((class_1657)method_24921()),0.01f);
                }
            }
            for (class_1297 entity: targets) {
                // Every target then takes 35 damage, whether or not the owner is a player.
                entity.method_5643(method_48923().method_48809(),35);
            }
            class_1538 lightningEntity = new class_1538(class_1299.field_6112, this.method_37908());
            this.field_6002.method_17452(class_2398.field_11236, true, this.method_23317(), this.method_23318(), this.method_23321(), 0, 0, 0);
            // Eight particles start 0.25 above the centre on a ring of radius about 5. There are
            // four on the axes at ±5 and four diagonal at (±3.5, ±3.5), which is about 4.95 out.
            // Each moves inward at about 0.2 per tick: 0.2 along one axis, or 0.14 along both.
            double y=this.method_23318()+0.25;
            this.field_6002.method_17452(class_2398.field_11204, true, this.method_23317()+5, y, this.method_23321(), -0.2, 0, 0);
            this.field_6002.method_17452(class_2398.field_11204, true, this.method_23317()-5, y, this.method_23321(), 0.2, 0, 0);
            this.field_6002.method_17452(class_2398.field_11204, true, this.method_23317(), y, this.method_23321()+5, 0, 0, -0.2);
            this.field_6002.method_17452(class_2398.field_11204, true, this.method_23317(), y, this.method_23321()-5, 0, 0, 0.2);
            this.field_6002.method_17452(class_2398.field_11204, true, this.method_23317()+3.5, y, this.method_23321()+3.5, -0.14, 0, -0.14);
            this.field_6002.method_17452(class_2398.field_11204, true, this.method_23317()+3.5, y, this.method_23321()-3.5, -0.14, 0, 0.14);
            this.field_6002.method_17452(class_2398.field_11204, true, this.method_23317()-3.5, y, this.method_23321()+3.5, 0.14, 0, -0.14);
            this.field_6002.method_17452(class_2398.field_11204, true, this.method_23317()-3.5, y, this.method_23321()-3.5, 0.14, 0, 0.14);
            lightningEntity.method_33574(this.method_19538());
            hit++;
            // A null player sends the sound to everyone nearby, owner included, and volume 10
            // makes it carry well past the blast radius.
            this.field_6002.method_8396(null, this.method_24515(), class_3417.field_14896, class_3419.field_15248, 10.0f, 1.0f);
        }

    }
}
