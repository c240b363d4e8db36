/*
 * Holds the caster in place while the spell runs. castSpell adds four attribute modifiers to the
 * stack under one shared name and then calls tickAction once with tick 0. Each UsageTick zeroes
 * velocity and field_6017 and applies a short field_5907 effect. Every fifth tick, three
 * perpendicular particle circles are drawn around the player, shrinking over useTime. endAction,
 * when field_9236 is false, removes the modifiers again by name.
 */
package com.example.main.Spells.custom;

import com.example.main.Attributes.ModAttributes;
import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.extra.ContinousUsageSpell;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

public class StasisSpell extends ContinousUsageSpell {
    /**
     * Field initializers run after super(...) returns, so this.name already holds whatever the
     * superclass constructor stored. The name is shared by all four modifiers below.
     */
    private String modifierName = "magic_mayhem_spell" + this.name;
    public StasisSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        super.castSpell(player, world, stack);
        // There are two +100 modifiers using one operation, and two -1 modifiers on the mana
        // regeneration attributes using another. All four share modifierName so that endAction can
        // remove them.
        stack.method_7916(class_5134.field_23724, new class_1322(modifierName, 100d, class_1322.class_1323.field_6328), null);
        stack.method_7916(class_5134.field_23725, new class_1322(modifierName, 100d, class_1322.class_1323.field_6328), null);
        stack.method_7916(ModAttributes.MANA_REGENERATION, new class_1322(modifierName, -1d, class_1322.class_1323.field_6331), null);
        stack.method_7916(ModAttributes.PASSIVE_MANA_REGENERATION, new class_1322(modifierName, -1d, class_1322.class_1323.field_6331), null);

        tickAction(player, world, stack, 0);
    }

    @Override
    public int UsageTick(class_1937 world, class_1657 player, class_1799 stack, int tick) {
        // Velocity and field_6017 are cleared on every tick, not once, so they stay at zero for as
        // long as the spell runs.
        player.method_18800(0,0,0);
        player.field_6017 = 0;
        // The effect lasts only 2 with amplifier 255, so it must be renewed each tick and lapses
        // soon after UsageTick stops.
        player.method_6092(new class_1293(class_1294.field_5907, 2, 255));

        if(tick % 5 == 0) {
            double x = player.method_23317();
            double y = player.method_23318() + 1.2f;
            double z = player.method_23321();
            float size = 2f;
            // Tick 0 uses radius 2, the same value the formula gives at tick 0. Later ticks shrink
            // linearly toward 0.25: with useTime 100 and tick 50, 0.5 × 1.75 + 0.25 = 1.125.
            if(tick != 0){
                size = (float) (useTime - tick) / useTime * 1.75f + 0.25f;
            }
            // Each loop steps 0.05 radians through a full turn, about 126 points. The three loops
            // trace circles in the horizontal, x-y and y-z planes.
            for(float i = 0; i < 6.283f; i += 0.05){
                world.method_17452(class_2398.field_11215, true, x + class_3532.method_15374(i) * size, y, z + class_3532.method_15362(i) * size, 0,0,0);
            }
            for(float i = 0; i < 6.283f; i += 0.05){
                world.method_17452(class_2398.field_11215, true, x + class_3532.method_15374(i) * size, y + class_3532.method_15362(i) * size, z, 0,0,0);
            }
            for(float i = 0; i < 6.283f; i += 0.05){
                world.method_17452(class_2398.field_11215, true, x, y + class_3532.method_15362(i) * size, z + class_3532.method_15374(i) * size, 0,0,0);
            }
        }

        // Unlike the sound and particle handlers of the charge spells, this returns overtimecost
        // on every tick.
        return overtimecost;
    }

    @Override
    public void endAction(class_1657 player, class_1937 world, class_1799 stack) {
        if(!world.field_9236){
            player.method_6127().method_26847(stack.method_7926(class_1304.field_6166));
            // This is called four times with the same name, once for each modifier added in
            // castSpell.
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
        }
    }
}
