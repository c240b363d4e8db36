/*
 * Fires three IcycleEntity projectiles in a fan at -10, 0 and 10 degrees around the caster's look
 * direction. It then plays one sound three times at pitches 1, 1.1 and 1.05. Shoot rotates the
 * look vector about an axis taken from method_18864 and launches the projectile along the result.
 */
package com.example.main.Spells.custom;

import com.example.main.Entity.custom.IcycleEntity;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class IceShardSpell extends Spell {
    public IceShardSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        Shoot(player, world, -10, stack);
        Shoot(player, world, 0, stack);
        Shoot(player, world, 10, stack);
        world.method_8396(null, player.method_24515(), class_3417.field_26942, class_3419.field_15248, 1f, 1f);
        world.method_8396(null, player.method_24515(), class_3417.field_26942, class_3419.field_15248, 1f, 1.1f);
        world.method_8396(null, player.method_24515(), class_3417.field_26942, class_3419.field_15248, 1f, 1.05f);
    }

    private void Shoot(class_1657 player, class_1937 world, float degrees, class_1799 stack)
    {
        class_243 axis = player.method_18864(1);
        class_243 look = player.method_5828(1);
        // rotate the look direction by the given angle in degrees
        Quaternionf quaternion = new Quaternionf().setAngleAxis(degrees * class_3532.field_29847,
                axis.field_1352, axis.field_1351, axis.field_1350);
        // method_46409 gives a JOML Vector3f, which the quaternion then rotates.
        Vector3f rotated = look.method_46409().rotate(quaternion);

        IcycleEntity arrow = new IcycleEntity(world, player, stack, this.id);

        // Speed 2.0 and divergence 0 keep each shard on its rotated direction, so the spread comes
        // only from the ±10 degree angles.
        arrow.method_7485(rotated.x(), rotated.y(), rotated.z(), 2.0f, 0);

        world.method_8649(arrow);
    }
}
