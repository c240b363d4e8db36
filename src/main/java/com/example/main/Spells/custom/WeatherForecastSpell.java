/*
 * Selects one of four weather actions for each item slot and casts it for mana. The current choice
 * lives in the stack's compound data: the usageindex int array, indexed by the selected int.
 * castSpell either moves to the next choice (when player.method_41328 reports
 * class_4050.field_18081) or, if stored mana covers the chosen action's price, runs its Perform
 * and then deducts that price. getInfo and getExtraInfo read the same choice to build the display
 * text.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.Mana;
import com.example.main.SpellUtil.ManaContainer;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.ModSpells;
import com.example.main.Spells.custom.weather.NameCostAction;
import com.example.main.Spells.custom.weather.RainyWeather;
import com.example.main.Spells.custom.weather.StormWeather;
import com.example.main.Spells.custom.weather.SunshineWeather;
import com.example.main.Spells.custom.weather.ThunderWeather;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_4050;

public class WeatherForecastSpell extends Spell {

    /**
     * The constructor fixes the index order: 0 sunshine, 1 rainy, 2 thunder, 3 storm. The 0..3
     * bounds checked in every method follow from this length of four.
     */
    private NameCostAction[] WeatherTypes = new NameCostAction[4];

    public WeatherForecastSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
        WeatherTypes[0] = new SunshineWeather();
        WeatherTypes[1] = new RainyWeather();
        WeatherTypes[2] = new ThunderWeather();
        WeatherTypes[3] = new StormWeather();
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        class_2487 compound = stack.method_7969();
        // Requires the stack's compound to hold usageindex and selected, with selected a valid
        // position in that array; nothing here checks this before reading.
        int weather = compound.method_10561("usageindex")[compound.method_10571("selected")];
        // An invalid index is reset without casting
        if (weather >= 4 || weather < 0) {
            weather = 0;
            compound.method_10561("usageindex")[compound.method_10571("selected")] = weather;
            return;
        }
        // Casting in this pose cycles to the next weather type instead of casting it
        if (player.method_41328(class_4050.field_18081)){
            // Example: a stored 3 becomes 4, which wraps to 0, so repeated casts in this pose step
            // through the four types in array order.
            weather++;
            if (weather >= 4)
                weather = 0;
            compound.method_10561("usageindex")[compound.method_10571("selected")] = weather;
            compound.method_10561("cooldownindex")[compound.method_10571("selected")] = 0;
        } else {
            Mana playerMana = ((ManaContainer)player).getMana();
            // With too little mana nothing happens and no message is given. Perform runs before
            // removeMana, so the price is taken only after the action has been started.
            if (playerMana.getStoredMana() >= WeatherTypes[weather].price){
                WeatherTypes[weather].Perform(stack, player, world);
                playerMana.removeMana(WeatherTypes[weather].price);
            }
        }
    }

    @Override
    public String getInfo(class_1657 user, class_1799 stack) {
        class_2487 compound = stack.method_7969();
        int weather = compound.method_10561("usageindex")[compound.method_10571("selected")];
        // Unlike castSpell, this only reports the string null for a bad index and leaves the
        // stored value unchanged.
        if (weather > 3 || weather < 0)
            return "null";
        return ModSpells.formattedBasicSpell(name, WeatherTypes[weather].price);
    }

    @Override
    public String getExtraInfo(class_1799 stack) {
        class_2487 compound = stack.method_7969();
        int weather = compound.method_10561("usageindex")[compound.method_10571("selected")];
        if (weather > 3 || weather < 0)
            return "null";
        return WeatherTypes[weather].name;
    }
}
