// Stand-in for Minecraft 1.19.4's FoodComponent: hunger, saturation and status effects with their chances.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class class_4174 {
    private final int field_18614;
    private final float field_18615;
    private final List<Pair<class_1293, Float>> field_18619;

    private class_4174(int hunger, float saturationModifier, List<Pair<class_1293, Float>> statusEffects) {
        this.field_18614 = hunger;
        this.field_18615 = saturationModifier;
        this.field_18619 = statusEffects;
    }

    /** getHunger */
    public int method_19230() {
        return field_18614;
    }

    /** getSaturationModifier */
    public float method_19231() {
        return field_18615;
    }

    /** getStatusEffects */
    public List<Pair<class_1293, Float>> method_19235() {
        return field_18619;
    }

    public static class class_4175 {
        private int field_18620;
        private float field_18621;
        private final List<Pair<class_1293, Float>> field_18625 = new ArrayList<>();

        /** hunger */
        public class_4175 method_19238(int hunger) {
            this.field_18620 = hunger;
            return this;
        }

        /** saturationModifier */
        public class_4175 method_19237(float saturationModifier) {
            this.field_18621 = saturationModifier;
            return this;
        }

        /** statusEffect */
        public class_4175 method_19239(class_1293 effect, float chance) {
            field_18625.add(Pair.of(effect, chance));
            return this;
        }

        /** build */
        public class_4174 method_19242() {
            // Gives an unmodifiable copy of the effects, unlike Minecraft's builder, whose
            // FoodComponent keeps and returns the builder's own mutable list.
            return new class_4174(field_18620, field_18621, List.copyOf(field_18625));
        }
    }
}
