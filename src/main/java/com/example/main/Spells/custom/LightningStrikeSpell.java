/*
 * Single-cast spell that calls method_8396, runs HitscanAttack from the user with 255, 20 and
 * 17.5f, and draws particles to the returned endPos. A separate block ray then decides whether a
 * second method_8396 call is made. The cast ends by passing method_45319 a reversed direction
 * vector, whether or not anything was hit.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.HitValues;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class LightningStrikeSpell extends Spell {
    public LightningStrikeSpell(int manaCost, SpellSchools school, int chargeTime, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, "Lightning Strike", cooldown, texture);
    }
    @Override
    public void castSpell(class_1657 user, class_1937 world, class_1799 stack) {
        world.method_8396(null, user.method_24515(), class_3417.field_15152, class_3419.field_15248, 1, 0.75f);
        HitValues values = GenericSpellAbilities.HitscanAttack(user, world, 255, 20, 17.5f,true, this, stack);
        GenericSpellAbilities.addParticles(world, user.method_33571().method_1023(0, 0.25, 0), values.endPos(), class_2398.field_29644, 4);
        // This ray is independent of HitscanAttack. It runs only 20 units along method_5828(0.5F)
        // from method_33571, so a block beyond 20 never counts for the second call, even though
        // the hitscan reaches 255.
        class_3965 hit = world.method_17742(new class_3959(user.method_33571(), user.method_33571().method_1019(user.method_5828(0.5F).method_1021(20)), class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348, user));
        // Either a hitscan hit or a ray result of type class_239.class_240.field_1332 is enough
        // for the second method_8396 call.
        if (values.hasHit() || hit.method_17783() == class_239.class_240.field_1332) {
            world.method_8396(null, user.method_24515(), class_3417.field_14833, class_3419.field_15248, 1, 2f);
        }
        // Scaling by -1 gives the exact reverse of the direction the ray above was cast along.
        user.method_45319(user.method_5828(0.5F).method_1021(-1));
    }
}
