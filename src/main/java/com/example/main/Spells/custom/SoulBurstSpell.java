/*
 * Charges and then releases an area burst. castSpell writes the charge time into the stack's
 * usageindex array at the selected index, and UsageTick draws a particle spiral that tightens as
 * the charge runs. endAction fires only if that slot is 0 or below and stored mana is at least
 * 150; otherwise it plays a failure sound. A successful release takes 150 mana, calls
 * explodeFlatAoe and sprays 100 particles outward from the player's chest.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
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

public class SoulBurstSpell extends ContinousUsageSpell {

    /**
     * This is the particle type used by the Particle helper during the charge; endAction names
     * field_38002 directly.
     */
    private class_2394 effect = class_2398.field_38002;
    public SoulBurstSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        class_2487 compound = stack.method_7969();
        // The stack must already hold a tag with a usageindex int array and a selected index
        // within its bounds. The value stored here is the count that endAction checks.
        compound.method_10561("usageindex")[compound.method_10571("selected")] = GetChargeTime(player, stack);
        // The pitch is 40 divided by the charge time: a 40-tick charge plays at 1.0, an 80-tick
        // charge at 0.5.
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

        // The player is passed in two argument positions, as is this spell.
        GenericSpellAbilities.explodeFlatAoe(40f, 2f, 1f, world, player, player, this, 1f, 1f);

        double x = player.method_23317();
        double y = player.method_23318() + 1;
        double z = player.method_23321();
        for(int i =0; i < 100; i++){
            // Each component is random in -0.5..0.5 and then normalised to a unit direction. The
            // next line scales it by 0.5..1.0, so speeds vary while directions spread all round.
            class_243 particlevec = (new class_243(world.field_9229.method_43057() - 0.5f, world.field_9229.method_43057() - 0.5f, world.field_9229.method_43057() - 0.5f)).method_1029();
            particlevec = particlevec.method_1021(world.field_9229.method_43057() / 2f + 0.5f);
            world.method_17452(class_2398.field_38002, true, x, y, z, particlevec.field_1352, particlevec.field_1351, particlevec.field_1350);
        }

        world.method_8396(null, player.method_24515(), class_3417.field_38830, class_3419.field_15248, 3f, 1f);
        world.method_8396(null, player.method_24515(), class_3417.field_15152, class_3419.field_15248, 3f, 1f);
    }

    @Override
    public int UsageTick(class_1937 world, class_1657 player, class_1799 stack, int tick) {
        // The increment is local, so the first call works with 1 and the caller's tick is left
        // unchanged.
        tick++;
        // distance falls toward 0 as the tick nears the charge time and is then squared, so the
        // spiral closes fastest at the end. Example with charge 40 and tick 20: 1 - 0.5 = 0.5,
        // squared is 0.25, the angle is 6.2831 × 0.25 ≈ 1.57 and the radius is 0.25 × 5 = 1.25.
        float distance = 1 - (float) tick / GetChargeTime(player, stack);
        distance *= distance;
        float progress = 6.2831f * distance;
        distance *= 5;
        double x = player.method_23317();
        double y = player.method_23318() + 0.5;
        double z = player.method_23321();

        // On every 7th tick, a ring of about 32 points at radius 5 marks where the spiral starts.
        if(tick % 7 == 0){
            float i = 0;
            for(; i < 6.283f; i+= 0.2f){
                Particle(world, x, y, z, i, 5);
            }
        }

        // Four particles spiralling inwards, a quarter turn apart
        Particle(world, x, y, z, progress, distance);
        Particle(world, x, y, z, progress + 1.5708f, distance);
        Particle(world, x, y, z, progress + 3.1415f, distance);
        Particle(world, x, y, z, progress + 4.7124f, distance);

        // It returns 0 on every tick.
        return 0;
    }

    private void Particle(class_1937 world, double x, double y, double z, float i, float distance){
        // The two class_3532 calls on angle i place the point on a horizontal circle of radius
        // distance around x and z. Each particle rises with y velocity 0.05.
        world.method_17452(effect, true, class_3532.method_15374(i) * distance + x, y, class_3532.method_15362(i) * distance + z, 0, 0.05, 0);
    }

    @Override
    public String getInfo(class_1657 player, class_1799 stack) {
        // The 150 shown here matches the mana that endAction checks and removes.
        return ModSpells.formattedBasicSpell(name, 150);
    }
}
