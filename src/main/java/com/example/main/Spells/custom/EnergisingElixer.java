/*
 * Turns mana into an item. When the caster can afford manaCost, that much mana is removed and a
 * MANA_POTION stack is given to the player's inventory. The potion carries four float values in
 * its NBT, taken from the constructor.
 */
package com.example.main.Spells.custom;

import com.example.main.Item.ModItems;
import com.example.main.SpellUtil.Mana;
import com.example.main.SpellUtil.ManaContainer;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class EnergisingElixer extends Spell {
    private final int manaCost;

    private final float output;
    private final float loss;
    private final float overtime;
    private final float regen;

    public EnergisingElixer(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture,
                            float output, float overtime, float loss, float regen) {
        // 0 goes to the base as its mana cost. The real cost lives in this class's private
        // manaCost field, which castSpell checks and removes itself.
        super(0, school, chargeTime, name, cooldown, texture);
        this.manaCost = manaCost;
        this.output = output;
        this.loss = loss;
        this.overtime = overtime;
        this.regen = regen;
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        Mana mana = ((ManaContainer) player).getMana();
        if (!mana.hasEnoughMana(manaCost)) {
            return;
        }
        mana.removeMana(manaCost);
        class_1799 potion = new class_1799(ModItems.MANA_POTION);
        class_2487 tag = new class_2487();
        // The constructor takes output, overtime, loss, regen in that order, but the keys differ:
        // overtime is stored as passivemana and regen as manaregen.
        tag.method_10548("mana", output);
        tag.method_10548("manaregen", regen); //Regen
        tag.method_10548("passivemana", overtime); //Overtime
        tag.method_10548("manaloss", loss);
        potion.method_7980(tag);
        // The mana is removed before the potion is built, so nothing here gives it back if handing
        // over the item does not succeed.
        player.method_31548().method_7398(potion);
    }
}
