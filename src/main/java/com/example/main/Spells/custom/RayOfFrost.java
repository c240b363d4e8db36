/*
 * Casts a frost hitscan. One GenericSpellAbilities.HitscanAttack call supplies both the end point
 * of a particle trail and the list of entities hit. A ring of particles is then drawn around the
 * caster and six sounds are played. The player's pitch is raised by 90 degrees while the ring is
 * built and lowered again afterwards, so the two method_36457 calls must stay paired. Only the
 * first entity hit is affected, and only if it is a class_1309. It gets a field_5909 effect one
 * level above any it already has, and 200 is added to its method_32312 value.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.HitValues;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2392;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class RayOfFrost extends Spell {

    public RayOfFrost(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        // The arguments 1, 35 and 8f go straight to HitscanAttack. The returned HitValues is used
        // twice: endPos() for the trail just below, and getTargets() for the effect at the end of
        // the method.
        HitValues values = GenericSpellAbilities.HitscanAttack(player, world, 1, 35, 8f, true, this, stack);
        GenericSpellAbilities.addParticles(world, player.method_33571().method_1023(0,0.25,0), values.endPos(), new class_2392(class_2398.field_11218, new class_1799(class_1802.field_8081)), 0.125f);

        // The ring height is fixed 0.35 below method_23320 and shared by all three particle
        // layers.
        double y = player.method_23320() - 0.35f;
        // Tilt the pitch by 90 degrees so the rotation vector points perpendicular to the view
        player.method_36457(player.method_5695(1) + 90f);
        // This is read after the tilt, so it comes from the raised pitch; method_1021(1) leaves it
        // at its own length.
        class_243 lookdirection = player.method_18864(0.5f).method_1021(1);
        // Every ring particle drifts along this one vector at a tenth of its length.
        class_243 particleVelocity = lookdirection.method_1021(0.1f);
        class_2394 effect = new class_2392(class_2398.field_11218, new class_1799(class_1802.field_8246));

        // There are 72 steps of 5 degrees, from -180 up to 175, which make one full turn.
        for(float i = -180f; i < 180f; i+= 5f) {

            class_243 axis = player.method_18864(1.0f);
            class_243 lookVec = player.method_5828(1.0f);
            Quaternionf rotation = new Quaternionf()
                    .setAngleAxis(i * class_3532.field_29847, axis.field_1352, axis.field_1351, axis.field_1350);
            class_243 direction = lookdirection;
            // Each step rotates the same lookVec about axis by angle i and scales it to 0.3, so
            // the offset sweeps round a circle.
            Vector3f offset = lookVec.method_46409().rotate(rotation).mul(0.3f);
            world.method_17452(effect, true, offset.x + player.method_23317() + direction.field_1352, y + offset.y + direction.field_1351, offset.z + player.method_23321() + direction.field_1350, particleVelocity.field_1352, particleVelocity.field_1351, particleVelocity.field_1350);
            direction = lookdirection.method_1021(2);
            // The radii grow by multiplying: 0.3, then 0.3 × 1.5 = 0.45, then 0.45 × 1.25 =
            // 0.5625. Meanwhile the centre moves out to 2 and then 3 times lookdirection, giving
            // three widening rings.
            offset.mul(1.5f);
            world.method_17452(effect, true, offset.x + player.method_23317() + direction.field_1352, y + offset.y + direction.field_1351, offset.z + player.method_23321() + direction.field_1350, particleVelocity.field_1352, particleVelocity.field_1351, particleVelocity.field_1350);
            direction = lookdirection.method_1021(3);
            offset.mul(1.25f);
            world.method_17452(effect, true, offset.x + player.method_23317() + direction.field_1352, y + offset.y + direction.field_1351, offset.z + player.method_23321() + direction.field_1350, particleVelocity.field_1352, particleVelocity.field_1351, particleVelocity.field_1350);
        }

        // This undoes the +90 tilt; without it the player's pitch would stay changed after
        // casting.
        player.method_36457(player.method_5695(1) - 90f);

        // Three copies of one sound at pitches 1.3, 1.35 and 1.4 are layered with three plays of a
        // second sound.
        world.method_8396(null, player.method_24515(), class_3417.field_26942, class_3419.field_15248, 1f, 1.3f);
        world.method_8396(null, player.method_24515(), class_3417.field_26942, class_3419.field_15248, 1f, 1.35f);
        world.method_8396(null, player.method_24515(), class_3417.field_26942, class_3419.field_15248, 1f, 1.4f);
        world.method_8396(null, player.method_24515(), class_3417.field_15081, class_3419.field_15248, 1f, 0.8f);
        world.method_8396(null, player.method_24515(), class_3417.field_15081, class_3419.field_15248, 2f, 1.35f);
        world.method_8396(null, player.method_24515(), class_3417.field_15081, class_3419.field_15248, 1f, 1.25f);

        List<class_1297> entities = values.getTargets();
        // On a miss, the trail, ring and sounds still happen; only the effect step is skipped.
        if(entities.isEmpty()) return;

        class_1297 possibletarget = entities.get(0);

        if(possibletarget instanceof class_1309 target){
            int amplifier = 0;
            // The amplifier starts at 0, so a fresh target gets amplifier 1 and each recast while
            // the effect lasts adds one: an existing 2 becomes 3.
            if(target.method_6059(class_1294.field_5909)){
                amplifier = target.method_6112(class_1294.field_5909).method_5578();
            }
            target.method_6092(new class_1293(class_1294.field_5909, 60, amplifier + 1));
            // This adds to the current method_32312 value rather than setting it, so repeated hits
            // stack up.
            target.method_32317(target.method_32312() + 200);
        }
    }



    private void Shoot(class_1657 player, class_1937 world, float angleX, float angleY, class_1799 stack) {

    }

}
