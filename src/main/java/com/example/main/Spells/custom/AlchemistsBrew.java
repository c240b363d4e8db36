/*
 * Turns the stack in the caster's other hand into the spell's effect. calculatemanacost prices
 * that stack at a base of 10 plus amounts taken from its food or potion data, and returns the
 * stack together with the price. castSpell takes the price only if the caster's Mana covers it,
 * then throws the stack, applies its effects or consumes it, depending on the item type. getInfo
 * shows the same computed price. GetChargeTime drops the charge to 0 when the other-hand item is a
 * class_4537.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.Mana;
import com.example.main.SpellUtil.ManaContainer;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.ModSpells;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1803;
import net.minecraft.class_1812;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4537;

public class AlchemistsBrew extends Spell {

    public AlchemistsBrew(SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture){
        // The mana cost given to the superclass is 0. The real price is computed per cast by
        // calculatemanacost and taken in castSpell.
        super(0, school, chargeTime, name, cooldown, texture);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack){
        ManaCostVariable costInfo = calculatemanacost(player, stack);
        Mana mana = ((ManaContainer) player).getMana();

        // If mana is short, nothing happens: no mana is taken and the stack is left as it is.
        if(mana.getStoredMana() >= costInfo.cost){
            mana.removeMana(costInfo.cost);

            class_1792 item = costInfo.fuel.method_7909();

            // class_4537 and class_1803 are only tested inside class_1812. So class_1803 gets the
            // first sound, other class_4537 items get the second, and remaining class_1812 items
            // apply their effects directly.
            if(item instanceof class_1812){
                if(item instanceof class_4537){
                    if(item instanceof class_1803){
                        world.method_8396(null, player.method_24515(), class_3417.field_14767, class_3419.field_15248, 1.0f, 1.0f);
                    } else {
                        world.method_8396(null, player.method_24515(), class_3417.field_14910, class_3419.field_15248, 1.0f, 1.0f);
                    }
                    class_1686 potionEntity = new class_1686(world, player);
                    potionEntity.method_16940(costInfo.fuel);
                    potionEntity.method_24919(player, player.method_36455(), player.method_36454(), 0f, 1f, 0.2f);
                    world.method_8649(potionEntity);
                } else {
                    List<class_1293> list = class_1844.method_8067(costInfo.fuel);
                    for (class_1293 statusEffectInstance : list) {
                        // Effects whose type passes method_5561 are applied once right away with
                        // their amplifier. Others are added as a fresh copy of the instance.
                        if (statusEffectInstance.method_5579().method_5561()) {
                            statusEffectInstance.method_5579().method_5564(player, player, player, statusEffectInstance.method_5578(), 1.0D);
                        } else {
                            player.method_6092(new class_1293(statusEffectInstance));
                        }
                    }
                }
            } else if(item.method_19263()){
                // Adds one back before eating so the held stack keeps its size
                costInfo.fuel.method_7933(1);
                player.method_18866(world, costInfo.fuel);
            }

        }
    }

    @Override
    public String getInfo(class_1657 player, class_1799 stack){
        return ModSpells.formattedBasicSpell(name, calculatemanacost(player, stack).cost);
    }

    /**
     * Pairs the price with the exact stack it was computed from, so castSpell acts on the same
     * stack it charged for.
     */
    private record ManaCostVariable(class_1799 fuel, int cost){};

    private ManaCostVariable calculatemanacost(class_1657 player, class_1799 stack){
        class_1799 fuel = GenericSpellAbilities.GetOppositeHandStack(player, stack);
        int manacost = 10;
        // The first branch wins for any item passing method_19263. The class_1812 branch is
        // reached only for items that fail it, and any other stack costs just 10.
        if(fuel != class_1799.field_8037 && fuel.method_7909().method_19263()){

            class_1792 item = fuel.method_7909();
            manacost += item.method_19264().method_19230();
            manacost += (int) item.method_19264().method_19231();
            List<Pair<class_1293, Float>> list = item.method_19264().method_19235();
            for (Pair<class_1293, Float> pair : list) {
                class_1293 instance = pair.getFirst();
                int duration = instance.method_5584();
                int amp = instance.method_5578();
                if(amp < 1){
                    amp = 1;
                }
                if(duration < 1){
                    duration = 1;
                }
                // amp times duration is divided by 60 in integer math before the float chance is
                // applied. Example: amp 2, duration 600, chance 0.5 gives 1200/60 = 20, times 0.5
                // = 10 added. Duration 30 with amp 1 adds 0.
                manacost += (int) (amp * duration / 60 * pair.getSecond());
            }

        } else if(fuel.method_7909() instanceof class_1812){

            List<class_1293> list = class_1844.method_8067(fuel);
            for (class_1293 instance : list) {
                if(instance.method_5579().method_5561()){
                    // Unlike the other branches, amplifier 0 is not floored and adds nothing.
                    // Example: amplifier 1 on a class_1803 adds 35 × 2 = 70.
                    int addedcost = instance.method_5578() * 35;
                    if(fuel.method_7909() instanceof class_1803){
                        addedcost *= 2;
                    }
                    manacost += addedcost;
                    continue;
                }
                int duration = instance.method_5584();
                int amp = instance.method_5578();
                if(amp < 1){
                    amp = 1;
                }
                // Because of these floors, each such effect adds at least amp. Example: amp 0 and
                // duration 200 become 1 and 200, and 200/60 = 3 is added.
                if(duration < 60){
                    duration = 60;
                }
                manacost += (amp * duration / 60);
            }

        }
        return new ManaCostVariable(fuel, manacost);
    }

    @Override
    public int GetChargeTime(class_1657 player, class_1799 stack){
        if(GenericSpellAbilities.GetOppositeHandStack(player, stack).method_7909() instanceof class_4537){
            return 0;
        }
        return super.GetChargeTime(player, stack);
    }

}
