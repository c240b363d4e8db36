// Stand-in for Minecraft 1.19.4's AttributeContainer: an entity's attribute instances.
package net.minecraft;

import com.google.common.collect.Multimap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Minecraft's container builds each of an entity's instances lazily from the default on first
 * request and records changes for syncing; this stub copies every default's base value up front
 * and tracks nothing.
 */
public class class_5131 {
    private final Map<class_1320, class_1324> custom = new LinkedHashMap<>();

    public class_5131(class_5132 defaultAttributes) {
        for (class_1324 fallback : defaultAttributes.instances.values()) {
            class_1324 instance = new class_1324(fallback.method_6198());
            instance.method_6192(fallback.method_6201());
            custom.put(fallback.method_6198(), instance);
        }
    }

    /** getCustomInstance: null when the entity lacks the attribute. */
    public class_1324 method_26842(class_1320 attribute) {
        return custom.get(attribute);
    }

    /** getValue */
    public double method_26852(class_1320 attribute) {
        return require(attribute).method_6194();
    }

    /** getBaseValue */
    public double method_26856(class_1320 attribute) {
        return require(attribute).method_6201();
    }

    private class_1324 require(class_1320 attribute) {
        class_1324 instance = custom.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + class_7923.field_41190.method_10221(attribute));
        return instance;
    }

    /** removeModifiers */
    public void method_26847(Multimap<class_1320, class_1322> modifiers) {
        modifiers.asMap().forEach((attribute, list) -> {
            class_1324 instance = custom.get(attribute);
            if (instance != null) list.forEach(instance::method_6202);
        });
    }

    /** addTemporaryModifiers: each replaces a modifier with its id. */
    public void method_26854(Multimap<class_1320, class_1322> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            class_1324 instance = custom.get(attribute);
            if (instance != null) {
                instance.method_6202(modifier);
                instance.method_26835(modifier);
            }
        });
    }
}
