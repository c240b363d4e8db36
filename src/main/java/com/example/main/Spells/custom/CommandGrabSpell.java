/*
 * Continuous-use spell that, once cast, picks an entity within 10 blocks along the caster's aim,
 * charges 100 stored mana, and on the server spawns a GravityHelperEntity bound to the caster and
 * the target. The base class's castSpell runs first, before any check, so its start-up happens
 * even when the grab then returns early. While the spell is held, UsageTick plays a sound every 10
 * ticks and returns overtimecost each tick. endAction then applies a cooldown of 600, the same
 * value getCooldown returns.
 */
package com.example.main.Spells.custom;

import com.example.main.Entity.custom.GravityHelperEntity;
import com.example.main.Item.custom.SpellBookItem;
import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.Mana;
import com.example.main.SpellUtil.ManaContainer;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.extra.ContinousUsageSpell;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class CommandGrabSpell extends ContinousUsageSpell {
    public CommandGrabSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        super.castSpell(player, world, stack);
        // The range is 10 and the true flag is passed through as given. getTarget() is null when
        // nothing is picked, which ends the cast with no mana spent.
        class_1297 target = GenericSpellAbilities.HitscanSelect(world, player, 10, true).getTarget();
        if (target == null) {
            return;
        }

        Mana mana = ((ManaContainer) player).getMana();

        // Mana is checked against 100 but removed only after the shield test passes, so a caster
        // with 99 mana, or a grab on a blocking target, costs nothing.
        if (mana.getStoredMana() < 100 || target == null) {
            return;
        }
        // targets blocking with a shield are immune
        if (target instanceof class_1309 living && (living.method_6115() && living.method_6030().method_7909() instanceof class_1819) ) {
            return;
        }
        mana.removeMana(100);

        // Only the entity spawn and the sound are limited to the server side; the mana removal
        // above runs on both sides.
        if (!world.method_8608()) {
            GravityHelperEntity gravity = new GravityHelperEntity(player, world, target);
            world.method_8649(gravity);
            world.method_8396(null, player.method_24515(), class_3417.field_19197, class_3419.field_15248, 2f, 2 );

        }
    }

    @Override
    public int UsageTick(class_1937 world, class_1657 user, class_1799 stack, int ticks) {
        // ticks % 10 == 0 is true on ticks 0, 10, 20 and so on, so this sound plays once per 10
        // ticks at pitch 0.5.
        if (ticks % 10 ==0) {
            world.method_8396(null, user.method_24515(), class_3417.field_15045, class_3419.field_15248, 2f, .5f);
        }
        return overtimecost;
    }

    @Override
    public void endAction(class_1657 player, class_1937 world, class_1799 stack) {
        ((SpellBookItem) stack.method_7909()).applyCooldown(player, stack, 600);
    }

    @Override
    public int getCooldown(class_1657 player, class_1799 stack) {
        return 600;
    }
}
