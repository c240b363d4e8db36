/*
 * Moves the caster up to 16 units along their view. A raycast from the eye position finds the
 * first obstacle, and the destination is either the ray's far end or the hit point pushed off the
 * struck face. Velocity is cleared before the move, and a sound plays at the destination. Eight
 * particles then spawn at the player's new position, with horizontal velocities an eighth of a
 * turn apart.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class TelleportationSpell extends Spell {
    public TelleportationSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        class_243 start = player.method_33571();
        // The end point is the eye position plus the look vector scaled by 16.
        class_243 end = player.method_33571().method_1019(player.method_5828(0.5f).method_1021(16));

        class_3965 hitResult = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));
        // When nothing is hit, end stays at the full 16-unit point.
        if(hitResult.method_17783() != class_239.class_240.field_1333){
            // Off the hit face by half the player's width, and below a ceiling by the player's
            // height, so the body lands beside the block and not in it.
            class_2350 side = hitResult.method_17780();
            // With width 0.6, a face whose x offset is -1 moves the point 0.3 back along x. A face
            // with y offset -1 drops the point by the full height through min(0, y), while a face
            // with y offset +1 adds nothing, so the feet rest on that surface.
            end = hitResult.method_17784().method_1031(side.method_10148() * player.method_17681() / 2, Math.min(0, side.method_10164()) * player.method_17682(), side.method_10165() * player.method_17681() / 2);
        }

        // Velocity is zeroed so that movement from before the jump does not carry on after it.
        player.method_18800(0,0,0);
        player.method_33574(end);
        world.method_43128(null, end.field_1352, end.field_1351, end.field_1350, class_3417.field_14879, class_3419.field_15248, 1f, 1f);

        //Particles
        world.method_8494(class_2398.field_11214, player.method_23317(), player.method_23318(), player.method_23321(), 0.1, 0, 0);
        // Each velocity is 0.1 or 0.07 per axis, about 0.1 long, and the eight point round in
        // 45-degree steps. All of them start from the position after the move.
        world.method_8494(class_2398.field_11214, player.method_23317(), player.method_23318(), player.method_23321(), 0.07, 0, 0.07);
        world.method_8494(class_2398.field_11214, player.method_23317(), player.method_23318(), player.method_23321(), 0, 0, 0.1);
        world.method_8494(class_2398.field_11214, player.method_23317(), player.method_23318(), player.method_23321(), 0.07, 0, -0.07);
        world.method_8494(class_2398.field_11214, player.method_23317(), player.method_23318(), player.method_23321(), -0.1, 0, 0);
        world.method_8494(class_2398.field_11214, player.method_23317(), player.method_23318(), player.method_23321(), -0.07, 0, 0.07);
        world.method_8494(class_2398.field_11214, player.method_23317(), player.method_23318(), player.method_23321(), 0, 0, -0.1);
        world.method_8494(class_2398.field_11214, player.method_23317(), player.method_23318(), player.method_23321(), -0.07, 0, -0.07);
    }
}
