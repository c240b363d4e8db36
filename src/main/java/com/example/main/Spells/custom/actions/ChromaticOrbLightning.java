/*
 * Throws an orb that acts only when its thrower is a player. A struck living entity gets the hit
 * hook at 1.0, a 0.01 call sourced from the owner and 7.5 via method_48823. Every entity
 * GetNearbyEntities finds within 1.5 then gets particles, the hook at 0.5, the 0.01 call and a
 * method_48809 amount, and finally a class_1538 spawns at the orb's position. The block handler
 * repeats the area pass with 3 instead of 4 and also calls method_18800(0, 0, 0) on each target.
 * Both handlers end with HasHit.
 */
package com.example.main.Spells.custom.actions;

import com.example.main.Entity.ModEntities;
import com.example.main.Entity.custom.ChromaticOrbEntity;
import com.example.main.Item.ModItems;
import com.example.main.Spells.ModSpells;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class ChromaticOrbLightning extends Action {
    @Override
    public void Perform(class_1799 stack, class_1657 player, class_1937 world) {
        if (!world.field_9236) {
            ChromaticOrbEntity orb = new ChromaticOrbEntity(ModEntities.CHROMATIC_ORB, player, world, stack){
                @Override
                protected void method_7454(class_3966 entityHitResult) {
                    // Everything below, including the class_1538 spawn, depends on the thrower
                    // being a class_1657; otherwise only HasHit runs.
                    if (this.method_24921() instanceof class_1657 owner) {
                        class_1297 entity = entityHitResult.method_17782();
                        if (entity instanceof class_1309 target){
                            ModSpells.CHROMATIC_ORB.onHit(owner, this.method_37908(), target, 1.0F);
                            target.method_5643(target.method_48923().method_48802(owner), 0.01F);
                            target.method_5643(target.method_48923().method_48823(), 7.5F);
                            if (target.method_29504())
                                ModSpells.CHROMATIC_ORB.onKill(owner, this.method_37908(), target);
                        }
                        List<class_1309> entities = GetNearbyEntities(1.5f, this.method_37908(), owner);
                        // A fresh java.util.Random is made for each hit and feeds only the
                        // particle spread, never the amounts.
                        Random random = new Random();
                        for (class_1309 target : entities) {
                            // direction is the target's method_19538 minus the orb's, passed
                            // through method_1029. Its three components become the motion
                            // arguments of the first particle, so that particle points away from
                            // the orb.
                            class_243 direction = target.method_19538().method_1020(this.method_19538());
                            direction = direction.method_1029();
                            this.method_37908().method_8494(class_2398.field_29644, target.method_23317(), target.method_23318(), target.method_23321(), direction.field_1352, direction.field_1351, direction.field_1350);
                            for(int i = 0; i < 10; ++i) {
                                // Ten more particles appear at the same spot. Each motion
                                // component is drawn from nextFloat(-0.25f, 0.25f), so it falls
                                // within [-0.25, 0.25).
                                this.method_37908().method_8494(class_2398.field_29644, target.method_23317(), target.method_23318(), target.method_23321(), random.nextFloat(-0.25f, 0.25f), random.nextFloat(-0.25f, 0.25f), random.nextFloat(-0.25f, 0.25f));
                            }
                            ModSpells.CHROMATIC_ORB.onHit(owner, this.method_37908(), target, 0.5f);
                            target.method_5643(target.method_48923().method_48802(owner), 0.01F);
                            // Area targets get 4 from method_48809 on entity hits; the block
                            // handler uses 3.
                            target.method_5643(target.method_48923().method_48809(), 4F);
                            if (target.method_29504())
                                ModSpells.CHROMATIC_ORB.onKill(owner, this.method_37908(), target);
                        }
                        // Spawned once per hit after the loop, even when the loop found no
                        // entities.
                        class_1538 lightning = new class_1538(class_1299.field_6112, this.method_37908());
                        lightning.method_33574(this.method_19538());
                        this.method_37908().method_8649(lightning);
                    }
                    this.HasHit();
                }
                @Override
                protected void method_24920(class_3965 hitResult) {
                    if (this.method_24921() instanceof class_1657 owner) {
                        List<class_1309> entities = GetNearbyEntities(1.5f, this.method_37908(), owner);
                        Random random = new Random();
                        for (class_1309 target : entities) {
                            class_243 direction = target.method_19538().method_1020(this.method_19538());
                            direction = direction.method_1029();
                            this.method_37908().method_8494(class_2398.field_29644, target.method_23317(), target.method_23318(), target.method_23321(), direction.field_1352, direction.field_1351, direction.field_1350);
                            for(int i = 0; i < 10; ++i) {
                                this.method_37908().method_8494(class_2398.field_29644, target.method_23317(), target.method_23318(), target.method_23321(), random.nextFloat(-0.25f, 0.25f), random.nextFloat(-0.25f, 0.25f), random.nextFloat(-0.25f, 0.25f));
                            }
                            ModSpells.CHROMATIC_ORB.onHit(owner, this.method_37908(), target, 0.5f);
                            target.method_5643(target.method_48923().method_48802(owner), 0.01F);
                            target.method_5643(target.method_48923().method_48809(), 3F);
                            if (target.method_29504())
                                ModSpells.CHROMATIC_ORB.onKill(owner, this.method_37908(), target);
                            // Applied after the kill check to every area target, whether or not it
                            // passed that check.
                            target.method_18800(0, 0 ,0);
                        }
                        // Same spawn as in the entity handler, at the orb's current method_19538.
                        class_1538 lightning = new class_1538(class_1299.field_6112, this.method_37908());
                        lightning.method_33574(this.method_19538());
                        this.method_37908().method_8649(lightning);
                    }
                    this.HasHit();
                }
            };
            orb.method_16940(new class_1799(ModItems.CHROMATIC_ORB_LIGHTNING));
            orb.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 2.5F, 0.0F);
            world.method_8649(orb);
        }
        player.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
    }
}
