/*
 * Calls method_6025 on the player with a fixed amount, only when world.field_9236 is false. It
 * then emits six particles at fixed offsets around the player and plays one sound at the player's
 * method_24515 position with 1 and 2.
 */
package com.example.main.Spells.custom.actions;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class TickHeal extends Action{
    /**
     * Set once by the constructor and passed to method_6025 unchanged; there is no range check, so
     * zero or negative values go through as given.
     */
    private final float health;

    public TickHeal(float healthHeal){
        this.health = healthHeal;
    }
    @Override
    public void Perform(class_1799 stack, class_1657 player, class_1937 world) {
        if (!world.field_9236) {
            player.method_6025(health);
        }
        // Particles and sound run whatever world.field_9236 is, unlike the method_6025 call above.
        // Each particle gets a motion of 0.1 on the middle axis only.
        world.method_8406(class_2398.field_11201, player.method_23317() + 0.1d, player.method_23318() + 0.5d, player.method_23321() - 0.1d, 0, 0.1d, 0);
        world.method_8406(class_2398.field_11201, player.method_23317() + 0.2d, player.method_23318(), player.method_23321() + 0.1d, 0, 0.1d, 0);
        world.method_8406(class_2398.field_11201, player.method_23317() + 0.1d, player.method_23318() + 1.3d, player.method_23321() + 0.2d, 0, 0.1d, 0);
        world.method_8406(class_2398.field_11201, player.method_23317() - 0.2f, player.method_23318() + 1.5d, player.method_23321(), 0, 0.1d, 0);
        world.method_8406(class_2398.field_11201, player.method_23317() - 0.2f, player.method_23318() + 1.2f, player.method_23321() - 0.1f, 0, 0.1d, 0);
        world.method_8406(class_2398.field_11201, player.method_23317(), player.method_23318() + 0.4f, player.method_23321() + 0.1f, 0, 0.1d, 0);
        world.method_8396(null, player.method_24515(), class_3417.field_14891, class_3419.field_15248, 1, 2);
    }
}
