/*
 * Builds an action-cycling spell from six orb actions. Their order fixes each orb's usage index,
 * from acid at 0 to thunder at 5, and a crouching cast advances the index modulo 6.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.custom.actions.ChromaticOrbAcid;
import com.example.main.Spells.custom.actions.ChromaticOrbCold;
import com.example.main.Spells.custom.actions.ChromaticOrbFire;
import com.example.main.Spells.custom.actions.ChromaticOrbLightning;
import com.example.main.Spells.custom.actions.ChromaticOrbPoison;
import com.example.main.Spells.custom.actions.ChromaticOrbThunder;
import com.example.main.Spells.extra.ActionCycleSpell;

import net.minecraft.class_2960;

/**
 * Throws an acid, cold, fire, lightning, poison or thunder orb.
 */
public class ChromaticOrbSpell extends ActionCycleSpell {
    public ChromaticOrbSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        // The order of these actions is the order of the indexes saved in a slot's "usageindex".
        // Moving one changes which orb an existing book throws.
        super(manaCost, school, chargeTime, name, cooldown, texture, new ChromaticOrbAcid(), new ChromaticOrbCold(),
                new ChromaticOrbFire(), new ChromaticOrbLightning(), new ChromaticOrbPoison(), new ChromaticOrbThunder());
    }
}
