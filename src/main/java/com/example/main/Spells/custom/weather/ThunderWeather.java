/*
 * On the server, starts rain with thunder for 2400 ticks, priced at 150. Unlike the storm action,
 * it strikes no entities.
 */
package com.example.main.Spells.custom.weather;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class ThunderWeather extends NameCostAction
{
    public ThunderWeather()
    {
        super(150,"Weather : [Thunder]");
    }

    @Override
    public void Perform(class_1799 stack, class_1657 player, class_1937 world) {
        if (world instanceof class_3218) {
            class_3218 sw = (class_3218) world;
            // Same weather arguments as the storm action: no clear time, 2400 ticks, raining and
            // thundering.
            sw.method_27910(0, 2400, true, true);
        }
    }
}
