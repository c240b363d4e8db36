/*
 * Throws an orb whose only custom handling is for entity hits. With a player thrower and a living
 * target it runs the hit hook at 1.0, a 0.01 method_5643 call sourced from the owner, then 12.5
 * via method_48823 and a kill check. There is no area pass and no method_24920 override, so block
 * hits use ChromaticOrbEntity's own handling.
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
import net.minecraft.class_3468;
import net.minecraft.class_3966;

public class ChromaticOrbThunder extends Action {
    @Override
    public void Perform(class_1799 stack, class_1657 player, class_1937 world) {
        if (!world.field_9236) {
            ChromaticOrbEntity orb = new ChromaticOrbEntity(ModEntities.CHROMATIC_ORB, player, world, stack){
                @Override
                protected void method_7454(class_3966 entityHitResult) {
                    if (this.method_24921() instanceof class_1657 owner){
                        if (entityHitResult.method_17782() instanceof class_1309 target){
                            ModSpells.CHROMATIC_ORB.onHit(owner, this.method_37908(), target, 1.0F);
                            target.method_5643(target.method_48923().method_48802(owner), 0.01F);
                            // 12.5 matches the fire orb's direct amount but comes from
                            // method_48823 instead of method_48813 and adds no method_5639.
                            target.method_5643(target.method_48923().method_48823(), 12.5F);
                            if (target.method_29504())
                                ModSpells.CHROMATIC_ORB.onKill(owner, this.method_37908(), target);
                        }
                    }
                    // Called for any struck entity, living or not.
                    this.HasHit();
                }
            };
            orb.method_16940(new class_1799(ModItems.CHROMATIC_ORB_THUNDER));
            orb.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 2.5F, 0.0F);
            world.method_8649(orb);
        }
        player.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
    }
}
