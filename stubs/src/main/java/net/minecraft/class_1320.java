// Stand-in for Minecraft 1.19.4's EntityAttribute: a translation key and a default value.
package net.minecraft;

public class class_1320 {
    private final double fallback;
    private final String translationKey;
    private boolean tracked;

    public class_1320(String translationKey, double fallback) {
        this.translationKey = translationKey;
        this.fallback = fallback;
    }

    /** getDefaultValue */
    public double method_6169() {
        return fallback;
    }

    /** setTracked */
    public class_1320 method_26829(boolean tracked) {
        // The flag is stored, but unlike Minecraft, which exposes it through isTracked, nothing
        // here reads it.
        this.tracked = tracked;
        return this;
    }

    /** clamp */
    public double method_6165(double value) {
        return value;
    }

    /** getTranslationKey */
    public String method_26830() {
        return translationKey;
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
