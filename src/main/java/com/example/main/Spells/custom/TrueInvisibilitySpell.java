/*
 * Grants true invisibility while the spell runs. castSpell adds a TRUE_INVISIBILITY modifier of 2
 * to the stack, and tickAction renews a short field_5905 effect with both flags off on every tick.
 * endAction removes the modifier again by its name.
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
import net.minecraft.class_2960;

public class TrueInvisibilitySpell extends ContinousUsageSpell {
    /**
     * Field initializers run after super(...) returns, so this.name is already set when the modifier
     * name is built.
     */
    private String modifierName = "magic_mayhem_spell" + this.name;

    public TrueInvisibilitySpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overtimecost) {
        super(manaCost, school, chargeTime, name, cooldown, texture, useTime, needsHeld, overtimecost);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        super.castSpell(player, world, stack);
        // The modifier is keyed by modifierName so that the single removeAttributeModifier call in
        // endAction finds this entry.
        stack.method_7916(ModAttributes.TRUE_INVISIBILITY, new class_1322(modifierName, 2d, class_1322.class_1323.field_6328), null);
    }

    @Override
    public void endAction(class_1657 player, class_1937 world, class_1799 stack) {
        player.method_6127().method_26847(stack.method_7926(class_1304.field_6166));
        // Only one modifier is added, so one removal call matches it. This step runs whatever
        // field_9236 holds.
        GenericSpellAbilities.removeAttributeModifier(stack, modifierName);
    }

    @Override
    public int tickAction(class_1657 player, class_1937 world, class_1799 stack, int tick) {
        // The duration of 2 means the effect ends shortly after tickAction stops being called.
        // Returning 0 adds no ongoing cost.
        player.method_6092(new class_1293(class_1294.field_5905, 2, 0, false, false));
        return 0;
    }
}
