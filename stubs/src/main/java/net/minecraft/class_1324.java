// Stand-in for Minecraft 1.19.4's EntityAttributeInstance: a base value and modifiers giving the value.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final class_1320 type;
    private final Map<UUID, class_1322> idToModifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(class_1320 type) {
        this.type = type;
        this.baseValue = type.method_6169();
    }

    /** getAttribute */
    public class_1320 method_6198() {
        return type;
    }

    /** getBaseValue */
    public double method_6201() {
        return baseValue;
    }

    /** setBaseValue */
    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    /** addModifier: a modifier with the same id may not be there already. */
    private void addModifier(class_1322 modifier) {
        if (idToModifiers.putIfAbsent(modifier.method_6189(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    /** addTemporaryModifier */
    public void method_26835(class_1322 modifier) {
        addModifier(modifier);
    }

    /** addPersistentModifier */
    public void method_26837(class_1322 modifier) {
        addModifier(modifier);
    }

    /** removeModifier */
    public void method_6202(class_1322 modifier) {
        idToModifiers.remove(modifier.method_6189());
    }

    /** getValue: base plus additions, plus base times the multiply-base sums, times each (1 + multiply-total), clamped. */
    public double method_6194() {
        Collection<class_1322> all = idToModifiers.values();
        double d = baseValue;
        for (class_1322 m : all) if (m.method_6182() == class_1322.class_1323.field_6328) d += m.method_6186();
        double e = d;
        for (class_1322 m : all) if (m.method_6182() == class_1322.class_1323.field_6330) e += d * m.method_6186();
        for (class_1322 m : all) if (m.method_6182() == class_1322.class_1323.field_6331) e *= 1.0 + m.method_6186();
        return type.method_6165(e);
    }
}
