/*
 * Pushes the caster along the vector from method_5828 and plays a sound at the caster's block
 * position.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class AirDraftSpell extends Spell {

    public AirDraftSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack){
        // The push runs only when world.field_9236 is true, while the sound below plays either
        // way.
        if(world.field_9236){
            class_243 start = player.method_33571();
            class_243 end = player.method_33571().method_1019(player.method_5828(0.5F).method_1021(1.0));
            // end is start plus that vector times 1.0, so end minus start is the vector itself.
            // Normalizing it and scaling by 1.5 gives a push of length 1.5 whatever the vector's
            // own length.
            class_243 direction = end.method_1020(start).method_1029().method_1021(1.5);
            player.method_45319(direction);
        }
        world.method_8396(null, player.method_24515(), class_3417.field_14717, class_3419.field_15248, 2.0f, 0.75f);
    }

}
