/*
 * Sets server weather to a thunderstorm, then strikes lightning on a random share of entities
 * within 50 of the caster. For each chosen entity, the weather forecast spell's hit handler runs
 * first. Lightning is spawned afterwards, and its kill handler runs for living targets that are
 * already dead.
 */
package com.example.main.Spells.custom.weather;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.Spells.ModSpells;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class StormWeather extends NameCostAction
{
    public StormWeather()
    {
        super(215, "Weather : [Storm]");
    }
    @Override
    public void Perform(class_1799 stack, class_1657 player, class_1937 world)
    {
        if (world instanceof class_3218) {
            class_3218 sw = (class_3218) world;
            // Rain with thunder for 2400 ticks.
            sw.method_27910(0, 2400, true, true);
        } else {
            // Only the server picks and strikes the targets; the client would roll its own.
            return;
        }

        // The range is 50, with the remaining filters handled inside the helper.
        List<class_1297> entities = GenericSpellAbilities.GetNearbyEntities(50, world, player, true, true, class_1297.class);
        List<class_1297> hitentities = new ArrayList<class_1297>();
        for(int i = 0; i < entities.size(); i++)
            if (world.method_8409().method_43057() > 0.75f) {
                // Hit effects run here, before any lightning exists.
                ModSpells.WEATHER_FORECAST.onHit(player, world, entities.get(i), 1f);
                hitentities.add(entities.get(i));
            }

        // Second pass over only the chosen targets, placing one bolt at each entity's position.
        for (int i = 0; i < hitentities.size(); i++) {
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_33574(hitentities.get(i).method_19538());
            world.method_8649(lightning);

            // The death check runs straight after the bolt is spawned, so it sees only damage
            // already applied by then, such as from the hit handler.
            if (hitentities.get(i) instanceof class_1309) {
                class_1309 le = (class_1309) hitentities.get(i);
                if (le.method_29504()) {
                    ModSpells.WEATHER_FORECAST.onKill(player, world, hitentities.get(i));
                }
            }
        }
    }
}
