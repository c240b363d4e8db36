/*
 * Creates a knockback sigil entity atop the block the player is looking at, if it lies within 64
 * blocks. The block comes from a ray cast from the eyes, and a miss spawns nothing.
 */
package com.example.main.Spells.custom.arcanesigils;

import com.example.main.Entity.sigils.KnockbackSigil;
import com.example.main.Spells.custom.actions.Action;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class KnockbackSigilAct extends Action
{
    @Override
    public void Perform(class_1799 stack, class_1657 player, class_1937 world) {
        // The end point is the eye position plus the look vector scaled to 64 blocks.
        class_243 vec3d = player.method_33571().method_1019(player.method_5828(0.5f).method_1021(64.0));
        class_3965 hitResult = world.method_17742(new class_3959(player.method_33571(), vec3d, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));
        // The sigil is built only when the ray reports a hit, because a miss has no target block.
        if (hitResult.method_17783() != class_239.class_240.field_1333) {
            KnockbackSigil sigil = new KnockbackSigil(player, world);

            // The block centre is raised by half a block, so the sigil rests on the block's top
            // face rather than inside it.
            sigil.method_33574(hitResult.method_17777().method_46558().method_1031(0,0.5,0));

            world.method_8649(sigil);
        }
    }
}
