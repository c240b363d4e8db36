/*
 * Charges and then fires a long beam. castSpell stores the charge time in the selected usageindex
 * slot, and UsageTick spins two opposite particles around the view direction while charging.
 * endAction fails with a sound, taking nothing, if mana is under 150 or the slot is still above 0.
 * Otherwise it removes 150 mana, runs a hitscan and draws a trail to its end. UsageTick raises the
 * pitch by 90 while building its particles and restores it before returning.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.HitValues;
import com.example.main.SpellUtil.Mana;
import com.example.main.SpellUtil.ManaContainer;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.ModSpells;
import com.example.main.Spells.extra.ContinousUsageSpell;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class WardenBlastSpell extends ContinousUsageSpell {
    private class_2394 effect = class_2398.field_38002;
    public WardenBlastSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        class_2487 compound = stack.method_7969();
        // The stack's tag must hold a usageindex int array and a valid selected index. The value
        // stored here is what endAction requires to be 0 or below.
        compound.method_10561("usageindex")[compound.method_10571("selected")] = GetChargeTime(player, stack);
        // The pitch is 40 divided by the charge time, for example 1.0 for a 40-tick charge.
        world.method_8396(null, player.method_24515(), class_3417.field_38831, class_3419.field_15248, 2f, 40f / GetChargeTime(player, stack));
    }

    @Override
    public void endAction(class_1657 player, class_1937 world, class_1799 stack) {
        Mana mana = ((ManaContainer) player).getMana();
        class_2487 compound = stack.method_7969();
        // Both checks come before removeMana, so a failed release costs no mana.
        if(mana.getStoredMana() < 150f || compound.method_10561("usageindex")[compound.method_10571("selected")] > 0){
            world.method_8396(null, player.method_24515(), class_3417.field_14819, class_3419.field_15248, 3f, 0.75f);
            return;
        }
        mana.removeMana(150f);

        world.method_8396(null, player.method_24515(), class_3417.field_38830, class_3419.field_15248, 2f, 1f);
        // HitscanAttack gets 255, 512 and 40f here, compared with 1, 35 and 8f in RayOfFrost. Its
        // endPos is where the trail from just below eye level ends.
        HitValues values = GenericSpellAbilities.HitscanAttack(player, world, 255, 512, 40f, true, this, stack);
        GenericSpellAbilities.addParticles(world, player.method_33571().method_1023(0,0.25,0), values.endPos(), class_2398.field_38908, 2f);
    }

    @Override
    public int UsageTick(class_1937 world, class_1657 player, class_1799 stack, int tick) {
        // Tilt the pitch by 90 degrees so the rotation vector points perpendicular to the view
        player.method_36457(player.method_5695(1) + 90f);
        class_243 lookdirection = player.method_18864(0.5f);
        class_243 particleVelocity = lookdirection.method_1021(0.1f);
        // This multiplies by 0.1 and then by 3, giving 0.3 times lookdirection.
        particleVelocity = particleVelocity.method_1021(3);
        // This maps the tick to degrees over one charge: with charge 40 and tick 10, the result is
        // 90. The second call adds 180 so the pair stays opposite each other.
        float ftick = (float) tick / GetChargeTime(player, stack) * 360f;
        double y = player.method_23320() - 0.25;

        Particle(world, player, ftick, lookdirection, y, particleVelocity);
        Particle(world, player, ftick + 180f, lookdirection, y, particleVelocity);

        // This restores the pitch; without it the player's view would stay tilted after every
        // tick.
        player.method_36457(player.method_5695(1) - 90f);
        return 0;
    }

    private void Particle(class_1937 world, class_1657 player, float angle, class_243 lookdirection, double y, class_243 particleVelocity){
        class_243 axis = player.method_18864(1.0f);
        class_243 lookVec = player.method_5828(1.0f);
        Quaternionf rotation = new Quaternionf()
                .setAngleAxis(angle * class_3532.field_29847, axis.field_1352, axis.field_1351, axis.field_1350);
        // Unlike the RayOfFrost rings, this offset is not rescaled, so the circle's radius is the
        // length of lookVec.
        Vector3f offset = lookVec.method_46409().rotate(rotation);
        world.method_17452(effect, true, offset.x + player.method_23317() + lookdirection.field_1352,
                y + offset.y + lookdirection.field_1351,
                offset.z + player.method_23321() + lookdirection.field_1350,
                particleVelocity.field_1352, particleVelocity.field_1351, particleVelocity.field_1350);
    }

    @Override
    public String getInfo(class_1657 player, class_1799 stack) {
        // The 150 shown here matches the mana that endAction checks and removes.
        return ModSpells.formattedBasicSpell(name, 150);
    }
}
