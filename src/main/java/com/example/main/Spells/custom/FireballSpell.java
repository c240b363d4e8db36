/*
 * Fires a FireBallSpellEntity from the caster. A sound plays, and the projectile is created with
 * the player and the book stack, aimed from the player's pitch and yaw, then added to the world.
 */
package com.example.main.Spells.custom;

import com.example.main.Entity.custom.FireBallSpellEntity;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FireballSpell extends Spell {

    public FireballSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        world.method_8396(null, player.method_24515(), class_3417.field_14970, class_3419.field_15248, 1f, 0.75f);
        FireBallSpellEntity ball = new FireBallSpellEntity(player, world, stack);
        // The arguments are pitch, yaw, a zero roll offset, speed 2 and zero divergence, so the
        // ball travels straight along the look direction.
        ball.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 2f, 0.0f);
        world.method_8649(ball);
    }
}
