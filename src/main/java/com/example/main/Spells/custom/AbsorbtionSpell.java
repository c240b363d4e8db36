/*
 * Adds shieldamount to the caster's method_6067 value when cast. The result is capped at the limit
 * from getMaxAbsorptionLevel, and the value is never lowered.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public class AbsorbtionSpell extends Spell{

    private final float shieldamount;

    public AbsorbtionSpell(int manaCost, SpellSchools school, int chargeTime, String name, class_2960 texture, int cooldown, float shieldamount) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
        this.shieldamount = shieldamount;
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack){

        // Example: current 4, shieldamount 6 and cap 8 give 10, which is clamped to 8 and written
        // because 4 is below 8.
        float value = player.method_6067() + shieldamount;
        if(value > getMaxAbsorptionLevel(player)){
            value = getMaxAbsorptionLevel(player);
        }
        // This check keeps a current value that is already above the cap from being cut down to
        // it.
        if(player.method_6067() < value){
            player.method_6073(value);
        }

    }

    private float getMaxAbsorptionLevel(class_1657 player) {
        return player.method_6063();
    }

}
