/*
 * Spawns an orb from the player when world.field_9236 is false. When the orb strikes a living
 * entity and its thrower is a player, it runs the shared chromatic orb hit hook, two method_5643
 * calls and the kill hook. Player targets may also have method_7934(1) applied to each item from
 * method_5661.
 */
package com.example.main.Spells.custom.actions;

import com.example.main.Entity.ModEntities;
import com.example.main.Entity.custom.ChromaticOrbEntity;
import com.example.main.Item.ModItems;
import com.example.main.Spells.ModSpells;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3966;

public class ChromaticOrbAcid extends Action{
    @Override
    public void Perform(class_1799 stack, class_1657 player, class_1937 world) {
        // Only the orb creation is gated on world.field_9236; the stat line at the end runs either
        // way.
        if (!world.field_9236) {
            ChromaticOrbEntity orb = new ChromaticOrbEntity(ModEntities.CHROMATIC_ORB, player, world, stack){
                @Override
                protected void method_7454(class_3966 entityHitResult) {
                    if (entityHitResult.method_17782() instanceof class_1309 target){
                        if (this.method_24921() instanceof class_1657 owner){
                            ModSpells.CHROMATIC_ORB.onHit(owner, this.method_37908(), target, 1.0F);
                            // The 0.01 call carries a source built from owner. The 7.5 call that
                            // follows uses a method_48823 source, which is not given owner.
                            target.method_5643(target.method_48923().method_48802(owner), 0.01F);
                            target.method_5643(target.method_48923().method_48823(), 7.5F);
                            // Checked after both calls, so the kill hook fires when their combined
                            // result leaves the target failing method_5805.
                            if (!target.method_5805())
                                ModSpells.CHROMATIC_ORB.onKill(owner, this.method_37908(), target);
                            if (target instanceof class_3222 playertarget) {
                                for (class_1799 armor : playertarget.method_5661()) {
                                    // Each item is tested on its own with 25 and the world's
                                    // method_8409 random, so any number of items from none to all
                                    // may be affected.
                                    if (armor.method_7970(25, this.method_37908().method_8409(), playertarget))
                                        armor.method_7934(1);
                                }
                            }
                        }
                    }
                    // Runs for every entity struck, including non-living ones or a thrower that is
                    // not a player.
                    this.HasHit();
                }
            };
            orb.method_16940(new class_1799(ModItems.CHROMATIC_ORB_ACID));
            orb.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 2.5F, 0.0F);
            world.method_8649(orb);
        }
        player.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
    }
}
