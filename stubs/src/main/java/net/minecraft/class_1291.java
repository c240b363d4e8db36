// Stand-in for Minecraft 1.19.4's StatusEffect: what an effect does each tick, at once, or through attribute modifiers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1291 {
    private static final Map<Integer, class_1291> BY_RAW_ID = new LinkedHashMap<>();
    private final Map<class_1320, class_1322> attributeModifiers = new LinkedHashMap<>();
    private final int rawId;
    private final String translationKey;

    protected class_1291(int rawId, String id) {
        this.rawId = rawId;
        this.translationKey = "effect.minecraft." + id;
        BY_RAW_ID.put(rawId, this);
    }

    /** getRawId */
    public static int method_5554(class_1291 type) {
        return type.rawId;
    }

    /** byRawId */
    public static class_1291 method_5569(int rawId) {
        return class_1294.field_5909 == null ? null : BY_RAW_ID.get(rawId);
    }

    /** isInstant */
    public boolean method_5561() {
        return false;
    }

    /** canApplyUpdateEffect: whether applyUpdateEffect runs at this duration. */
    public boolean method_5552(int duration, int amplifier) {
        // Always false here, so only effects that override it ever tick; the game's base method
        // instead decides this for regeneration, poison, wither and hunger.
        return false;
    }

    /** applyUpdateEffect */
    public void method_5572(class_1309 entity, int amplifier) {
    }

    /** applyInstantEffect: the update effect, once. */
    public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
        // Source, attacker and proximity are ignored, unlike the game, where instant health and
        // instant damage use them.
        method_5572(target, amplifier);
    }

    /** addAttributeModifier: value times (amplifier + 1) while the effect lasts. */
    public class_1291 method_5566(class_1320 attribute, String uuid, double amount, class_1322.class_1323 operation) {
        attributeModifiers.put(attribute, new class_1322(UUID.fromString(uuid), translationKey, amount, operation));
        return this;
    }

    /** onApplied */
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        attributeModifiers.forEach((attribute, modifier) -> {
            class_1324 instance = attributes.method_26842(attribute);
            if (instance != null) {
                instance.method_6202(modifier);
                instance.method_26837(new class_1322(modifier.method_6189(), translationKey + " " + amplifier, modifier.method_6186() * (amplifier + 1), modifier.method_6182()));
            }
        });
    }

    /** onRemoved */
    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        attributeModifiers.forEach((attribute, modifier) -> {
            class_1324 instance = attributes.method_26842(attribute);
            if (instance != null) instance.method_6202(modifier);
        });
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
