/*
 * Builds an action-cycling spell from six sigil actions. The order they are passed in fixes each
 * sigil's usage index, from curse at 0 to knockback at 5. A crouching cast steps through them in
 * that order and wraps from knockback back to curse.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.custom.arcanesigils.CurseSigilAct;
import com.example.main.Spells.custom.arcanesigils.ExplosionSigilAct;
import com.example.main.Spells.custom.arcanesigils.FireSigilAct;
import com.example.main.Spells.custom.arcanesigils.IceSigilAct;
import com.example.main.Spells.custom.arcanesigils.ImplosionSigilAct;
import com.example.main.Spells.custom.arcanesigils.KnockbackSigilAct;
import com.example.main.Spells.extra.ActionCycleSpell;

import net.minecraft.class_2960;

/**
 * Lays a curse, explosion, fire, ice, implosion or knockback sigil where the caster looks.
 */
public class ArcaneSigilsSpell extends ActionCycleSpell {
    public ArcaneSigilsSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        // Every cast goes through ActionCycleSpell.castSpell, which picks one of these by index.
        // Reordering them changes which sigil an index already saved in a book slot names.
        super(manaCost, school, chargeTime, name, cooldown, texture, new CurseSigilAct(), new ExplosionSigilAct(),
                new FireSigilAct(), new IceSigilAct(), new ImplosionSigilAct(), new KnockbackSigilAct());
    }
}
