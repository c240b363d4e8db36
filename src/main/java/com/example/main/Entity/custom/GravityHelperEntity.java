/*
 * Holds a target entity in front of its player owner while the owner keeps using an item whose
 * selected spell slot is gravity grab with uses left. Each tick checks the owner's active item and
 * its NBT, then sets the target's velocity toward a point seven blocks along the owner's look
 * direction. When any check fails, or the target dies, stop() ends the hold, and the age check
 * discards the entity a few ticks later. The owner is cast to a player, so only a player owner
 * works.
 */
package com.example.main.Entity.custom;

import com.example.main.Entity.ModEntities;
import com.example.main.Spells.ModSpells;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3857;

public class GravityHelperEntity extends class_3857 {
    private boolean active = true;
    private class_1297 target;
    /**
     * Disables gravity and turns on no-clip so the helper neither falls nor collides while it
     * follows its owner.
     */
    public GravityHelperEntity(class_1309 owner, class_1937 world, class_1297 target) {
        super(ModEntities.GRAVITY, owner, world);
        this.target=target;
        method_5875(true);
        field_5960=true;
    }
    /**
     * Used when the entity is created from its type alone; target stays null, so tick only runs
     * the age check.
     */
    public GravityHelperEntity(class_1299<GravityHelperEntity> entityEntityType, class_1937 world) {
        super(entityEntityType, world);
    }
    public void stop(){
        // brings the age close to the 12000 limit so the entity is discarded a few ticks later
        field_6012=11995;
        active=false;
    }

    @Override
    public void method_5773() {
        // Once active is false, the grab logic is skipped for the few ticks left before discard.
        if(active&&target!=null){
            class_1657 player=(class_1657) method_24921();
            if(player.method_6115()){
                class_1799 stack=player.method_6030();
                if(target instanceof class_1309&&((class_1309)target).method_29504()){
                    ModSpells.GRAVITY_GRAB.onKill(player,this.method_37908(),target);
                    // a dead target is let go, so the kill is credited once
                    stop();
                }
                // "selected" indexes the parallel "spellindex" and "usageindex" arrays, e.g.
                // selected 2 checks spellindex[2] against the gravity grab id and needs
                // usageindex[2] above zero.
                class_2487 nbtCompound=stack.method_7969();
                int selected=nbtCompound.method_10571("selected");
                if(nbtCompound.method_10561("spellindex")[selected]==ModSpells.GRAVITY_GRAB.id&&nbtCompound.method_10561("usageindex")[selected]>0){
                    UseGravity(player);
                }
                else stop();
            }
            else stop();
        }
        // Reaching age 12000, whether by living that long or through stop(), discards the helper.
        if(this.field_6012>=12000){
            this.method_5768();
        }
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8162;
    }
    /**
     * The hold point is eye position plus the look vector times 7. Within 3 blocks the pull is a
     * unit direction times 0.3, so its speed is 0.3. Farther out it is the raw offset times 0.3,
     * e.g. 10 blocks away gives speed 3.
     */
    private void UseGravity(class_1657 player){
        class_243 location=player.method_33571().method_1019(player.method_5828(0.5f).method_1021(7));
        if(target.method_19538()==location){
            target.method_18799(new class_243(0,0,0));
        }
        else if(target.method_19538().method_1022(location)<3){
            target.method_18799(location.method_1020(target.method_19538()).method_1029().method_1021(0.3f));
        }
        else target.method_18799(location.method_1020(target.method_19538()).method_1021(0.3f));
    }
}
