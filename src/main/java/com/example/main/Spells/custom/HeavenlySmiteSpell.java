/*
 * Spawns a HeavenlySmiteEntity 256 blocks above the point where a 256-range hitscan from the
 * caster ended. It uses the base constructor without a cooldown argument. Nothing checks for a
 * target, so a cast that hits nothing still spawns the entity above the hitscan's end position.
 */
package com.example.main.Spells.custom;

import com.example.main.Entity.custom.HeavenlySmiteEntity;
import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;

public class HeavenlySmiteSpell extends Spell {
    public HeavenlySmiteSpell(int manaCost, SpellSchools school, int chargeTime, String name, class_2960 texture) {
        super(manaCost, school, chargeTime, name, texture);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        var result = GenericSpellAbilities.HitscanSelect(world, player, 256f, false);

        // spawn the smite high above the aimed position
        class_243 targetPos = result.endPos().method_1031(0.0d, 256f, 0.0d);
        HeavenlySmiteEntity entity = new HeavenlySmiteEntity(world, player);
        entity.method_33574(targetPos);
        world.method_8649(entity);
    }
}
