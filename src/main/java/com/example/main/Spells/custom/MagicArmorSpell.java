/*
 * Continuous spell that, after the parent cast, adds one modifier of size amount (the
 * constructor's armor argument) to class_5134.field_23724 on the stack under modifierName.
 * tickAction returns 0, so no cost is returned per tick. endAction passes the stack's
 * class_1304.field_6166 modifiers to method_26847 and removes the single named modifier. Neither
 * method checks world.field_9236, unlike LifeStealSpell and OverHeatSpell.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.ModSpells;
import com.example.main.Spells.extra.ContinousUsageSpell;

import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

public class MagicArmorSpell extends ContinousUsageSpell {
    /**
     * Field initializers run after the super call, so name here is whatever the parent constructor
     * left. endAction matches on this exact string.
     */
    private String modifierName = "magic_mayhem_spell" + name;
    private final int amount;
    public MagicArmorSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost, int armor) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
        this.amount = armor;
    }
    @Override
    public int tickAction(class_1657 user, class_1937 world, class_1799 stack, int tick) {
        return 0;
    }
    @Override
    public void castSpell(class_1657 user, class_1937 world, class_1799 stack) {
        // The parent cast runs before the modifier is added, the reverse of LifeStealSpell's
        // order.
        super.castSpell(user, world, stack);
        stack.method_7916(class_5134.field_23724, new class_1322(modifierName, amount, class_1322.class_1323.field_6328), null);
    }
    @Override
    public void endAction(class_1657 user, class_1937 world, class_1799 stack) {
        // Clears from the user while the stack still holds the modifier, then removes it by name.
        user.method_6127().method_26847(stack.method_7926(class_1304.field_6166));
        GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
    }
    @Override
    public String getInfo(class_1657 user, class_1799 stack) {
        // Reports manaCost, because this spell has no separate fixed cost.
        return ModSpells.formattedBasicSpell(name, manaCost);
    }
}
