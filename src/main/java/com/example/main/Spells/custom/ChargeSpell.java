/*
 * On cast, adds method_6032 to the caster's method_6067 value and puts five attribute modifiers on
 * the stack. It also runs a flat area burst, spawns a class_1538 at the caster and draws two
 * particle rings. While active, tickAction scatters particles every fourth tick. When
 * world.field_9236 is false, endAction removes the stack's modifiers from the caster's attribute
 * container and then strips the five modifiers from the stack by name. Only modifierName links the
 * cast to the cleanup, so the additions and removals must stay in step.
 */
package com.example.main.Spells.custom;

import com.example.main.Attributes.ModAttributes;
import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.extra.ContinousUsageSpell;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

public class ChargeSpell extends ContinousUsageSpell{

    /**
     * Field initializers run after the superclass constructor returns, so this includes whatever
     * name the superclass stored.
     */
    private String modifierName =  "magic_mayhem_spell" + this.name;

    public ChargeSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack){
        super.castSpell(player, world, stack);
        // Adds to the existing value with no cap. Example: 3 plus a method_6032 of 20 gives 23.
        player.method_6073(player.method_6067() + player.method_6032());
        // All five modifiers share modifierName, so endAction can strip them by that one key.
        stack.method_7916(ModAttributes.CAST_SPEED, new class_1322(modifierName, 0.25d, class_1322.class_1323.field_6328), null);
        stack.method_7916(class_5134.field_23719, new class_1322(modifierName, 0.2f, class_1322.class_1323.field_6331), null);
        stack.method_7916(ModAttributes.MANA_REGENERATION, new class_1322(modifierName, -2.0d, class_1322.class_1323.field_6328), null);
        stack.method_7916(ModAttributes.PASSIVE_MANA_REGENERATION, new class_1322(modifierName, -2.0d, class_1322.class_1323.field_6328), null);
        stack.method_7916(ModAttributes.MANA_ON_KILL, new class_1322(modifierName, 25d, class_1322.class_1323.field_6328), null);
        GenericSpellAbilities.explodeFlatAoe(8f, 0.5f, 0.5f, world, player, player, this, 1f, 0.5f);

        class_1538 entity = new class_1538(class_1299.field_6112, world);
        entity.method_33574(player.method_19538());
        world.method_8649(entity);

        double x = player.method_23317();
        double y = player.method_23318()+0.1f;
        double z = player.method_23321();
        // Two rings of particles with radius 5 around the player
        for(float i = 0; i < 6.283f; i+=0.2f){
            world.method_17452(class_2398.field_29644, true, x + class_3532.method_15374(i)*5, y, z + class_3532.method_15362(i)*5, 0, 0.05f, 0);
        }
        // Same 32 positions as the first ring, differing only in particle type and the vertical
        // value of 0.3.
        for(float i = 0; i < 6.283f; i+=0.2f){
            world.method_17452(class_2398.field_11208, true, x + class_3532.method_15374(i)*5, y, z + class_3532.method_15362(i)*5, 0, 0.3f, 0);
        }

    }

    @Override
    public int tickAction(class_1657 player, class_1937 world, class_1799 stack, int tick){
        if(tick % 4 == 0){
            for(int i = 0; i < 5; i++){
                // Each horizontal offset and each velocity component is a fresh method_43057 value
                // shifted by -0.5. The height offset is a fresh value scaled by 2.5.
                world.method_17452(class_2398.field_11208, true, player.method_23317() + world.field_9229.method_43057() - 0.5, player.method_23318() + world.field_9229.method_43057() * 2.5, player.method_23321() + world.field_9229.method_43057() - 0.5, (world.field_9229.method_43057() - 0.5f), (world.field_9229.method_43057() - 0.5f), (world.field_9229.method_43057() - 0.5f));
            }
        }
        return 0;
    }

    @Override
    public void endAction(class_1657 player, class_1937 world, class_1799 stack){
        if(!world.field_9236){
            // The stack's modifiers are read and removed from the caster here, before the calls
            // below take them off the stack, so the read still sees the five added in castSpell.
            player.method_6127().method_26847(stack.method_7926(class_1304.field_6166));
            // One removal per modifier added in castSpell. All five use modifierName, so the count
            // must match.
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
            GenericSpellAbilities.removeAttributeModifier(stack, modifierName);

        }
    }

}
