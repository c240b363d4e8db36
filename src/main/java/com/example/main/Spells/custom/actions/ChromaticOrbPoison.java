/*
 * Throws an orb that acts only when its thrower is a player. A struck living entity gets the hook
 * at 1.0, a 0.01 call sourced from the owner, 7.5 via method_48823 and class_1294.field_5899 with
 * 80 and 10, then a kill check. After either an entity or a block hit, every entity
 * GetNearbyEntities returns within 1.5 gets the hook at 0.5, the 0.01 call and the same effect
 * with 60 and 10, each with its own kill check. Both handlers end with HasHit.
 */
package com.example.main.Spells.custom.actions;

import com.example.main.Entity.ModEntities;
import com.example.main.Entity.custom.ChromaticOrbEntity;
import com.example.main.Item.ModItems;
import com.example.main.Spells.ModSpells;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class ChromaticOrbPoison extends Action{
    @Override
    public void Perform(class_1799 stack, class_1657 player, class_1937 world) {
        if (!world.field_9236) {
            ChromaticOrbEntity orb = new ChromaticOrbEntity(ModEntities.CHROMATIC_ORB, player, world, stack){
                @Override
                protected void method_7454(class_3966 entityHitResult) {
                    // A thrower that is not a player skips both the direct part and the area part.
                    if (this.method_24921() instanceof class_1657 owner){
                        if (entityHitResult.method_17782() instanceof class_1309 target){
                            ModSpells.CHROMATIC_ORB.onHit(owner, this.method_37908(), target, 1.0F);
                            target.method_5643(target.method_48923().method_48802(owner), 0.01F);
                            target.method_5643(target.method_48923().method_48823(), 7.5F);
                            // The effect is added before the kill check, so the check sees the
                            // target after both the damage calls and the effect.
                            target.method_6092(new class_1293(class_1294.field_5899, 80, 10));
                            if (target.method_29504())
                                ModSpells.CHROMATIC_ORB.onKill(owner, this.method_37908(), target);
                        }
                        // No extra amount here: the area pass relies on the 0.01 call and the
                        // shorter 60 effect.
                        List<class_1309> entityList = GetNearbyEntities(1.5f, this.method_37908(), owner);
                        for (class_1309 target : entityList) {
                            ModSpells.CHROMATIC_ORB.onHit(owner, this.method_37908(), target, 0.5f);
                            target.method_5643(target.method_48923().method_48802(owner), 0.01F);
                            target.method_6092(new class_1293(class_1294.field_5899, 60, 10));
                            if (target.method_29504())
                                ModSpells.CHROMATIC_ORB.onKill(owner, this.method_37908(), target);
                        }
                    }
                    this.HasHit();
                }
                @Override
                protected void method_24920(class_3965 result) {
                    // Block hits skip the 7.5 amount and the 80 effect, leaving only the area
                    // pass.
                    if (this.method_24921() instanceof class_1657 owner) {
                        List<class_1309> entityList = GetNearbyEntities(1.5f, this.method_37908(), owner);
                        for (class_1309 target : entityList) {
                            ModSpells.CHROMATIC_ORB.onHit(owner, this.method_37908(), target, 0.5f);
                            target.method_5643(target.method_48923().method_48802(owner), 0.01F);
                            target.method_6092(new class_1293(class_1294.field_5899, 60, 10));
                            if (target.method_29504())
                                ModSpells.CHROMATIC_ORB.onKill(owner, this.method_37908(), target);
                        }
                    }
                    // HasHit is reached whatever the thrower's type.
                    this.HasHit();
                }
            };
            orb.method_16940(new class_1799(ModItems.CHROMATIC_ORB_POISON));
            orb.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 2.5F, 0.0F);
            world.method_8649(orb);
        }
        player.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
    }
}
