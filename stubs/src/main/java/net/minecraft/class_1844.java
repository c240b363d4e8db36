// Stand-in for Minecraft 1.19.4's PotionUtil: a potion stack's effects, kept in its "CustomPotionEffects" list.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_1844 {
    /** getPotionEffects */
    public static List<class_1293> method_8067(class_1799 stack) {
        List<class_1293> effects = new ArrayList<>();
        if (stack.method_7985()) {
            class_2499 list = stack.method_7969().method_10554("CustomPotionEffects", 10);
            for (int i = 0; i < list.size(); i++) {
                class_1293 effect = class_1293.method_5583(list.method_10602(i));
                if (effect != null) effects.add(effect);
            }
        }
        return effects;
    }

    /** setCustomPotionEffects: adds the effects to the stack's list. */
    public static class_1799 method_8056(class_1799 stack, Collection<class_1293> effects) {
        if (effects.isEmpty()) return stack;
        class_2487 nbt = stack.method_7948();
        class_2499 list = nbt.method_10554("CustomPotionEffects", 9);
        for (class_1293 effect : effects) list.add(effect.method_5582(new class_2487()));
        nbt.method_10566("CustomPotionEffects", list);
        return stack;
    }
}
