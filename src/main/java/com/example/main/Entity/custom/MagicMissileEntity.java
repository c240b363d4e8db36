/*
 * A homing projectile that each tick resets its velocity to point at the target's eye position at
 * speed 0.9. When it strikes an entity with a player owner, it reports the hit to the magic
 * missile spell and deals damage attributed to that player. It also reports a kill when the target
 * is no longer alive. Any entity hit discards it.
 */
package com.example.main.Entity.custom;

import com.example.main.Entity.ModEntities;
import com.example.main.SpellUtil.DamageTypes.ModDamageTypes;
import com.example.main.Spells.ModSpells;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

public class MagicMissileEntity extends class_1665 {
    private class_1297 target;
    private class_1799 stack;
    /**
     * No gravity, so the steering alone sets the flight path.
     */
    public MagicMissileEntity(class_1297 target, class_1309 owner, class_1937 world,class_1799 stack) {
        super(ModEntities.MAGIC_MISSILE, owner, world);
        this.stack=stack;
        this.target=target;
        this.method_5875(true);
    }


    @Override
    public void method_5773() {
        super.method_5773();
        if(target!=null&&target.method_5805()){
            // The direction is normalised before scaling, so speed stays 0.9 at any distance.
            this.method_18799(target.method_33571().method_1020(this.method_19538()).method_1029().method_1021(0.9f));
        }
        else if(!this.field_6002.method_8608()){
            method_5768();
        }
        else if(this.method_18798().method_1033()==0) {
            method_5768();
        }
    }

    /**
     * With only a type, target stays null, so on the server the missile is discarded on its first
     * tick.
     */
    public MagicMissileEntity(class_1299<MagicMissileEntity> magicMissileEntityEntityType, class_1937 world) {
        super(magicMissileEntityEntityType, world);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity=entityHitResult.method_17782();
        // A non-player owner skips all damage and reporting, but the missile is still discarded
        // below.
        if(method_24921() instanceof class_1657 player) {
            ModSpells.MAGIC_MISSILE.onHit(player,this.method_37908(),entity,1);
            // The 0.01 player-attack hit attributes the damage to the player, then the 4 points of
            // custom damage follow. The alive check after both decides whether onKill runs.
            entity.method_5643(entity.method_48923().method_48802(player), 0.01f);
            entity.method_5643(ModDamageTypes.of(this.field_6002,ModDamageTypes.MAGIC_TICK), 4);
            if(!entity.method_5805())ModSpells.MAGIC_MISSILE.onKill(player,this.method_37908(),entity);
            this.method_37908().method_8396(null, this.method_24515(), class_3417.field_17614, class_3419.field_15248, 1.0f, 0.75f);
        }
        this.method_5768();
    }

    @Override
    protected class_1799 method_7445() {
        return class_1799.field_8037;
    }
}
