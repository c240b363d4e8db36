/*
 * On the server, clears the weather for 2400 ticks with no rain, priced at 75.
 */
package com.example.main.Spells.custom.weather;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class SunshineWeather extends NameCostAction
{
    public SunshineWeather()
    {
        super(75, "Weather : [Sunshine]");
    }

    @Override
    public void Perform(class_1799 stack, class_1657 player, class_1937 world)
    {
        if (world instanceof class_3218) {
            class_3218 sw = (class_3218) world;
            // A 2400-tick clear duration, with rain and thunder both off.
            sw.method_27910(2400, 0, false, false);
        }
    }
}
