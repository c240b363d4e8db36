// Stand-in for Minecraft 1.19.4's DefaultAttributeContainer: the attributes an entity type has, with base values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    final Map<class_1320, class_1324> instances;

    private class_5132(Map<class_1320, class_1324> instances) {
        this.instances = instances;
    }

    /** builder */
    public static class_5133 method_26861() {
        return new class_5133();
    }

    /** Builder */
    public static class class_5133 {
        private final Map<class_1320, class_1324> instances = new LinkedHashMap<>();

        /** add: with the attribute's default value */
        public class_5133 method_26867(class_1320 attribute) {
            instances.put(attribute, new class_1324(attribute));
            return this;
        }

        /** add: with the given base value */
        public class_5133 method_26868(class_1320 attribute, double baseValue) {
            class_1324 instance = new class_1324(attribute);
            instance.method_6192(baseValue);
            instances.put(attribute, instance);
            return this;
        }

        /** build */
        public class_5132 method_26866() {
            return new class_5132(new LinkedHashMap<>(instances));
        }
    }
}
