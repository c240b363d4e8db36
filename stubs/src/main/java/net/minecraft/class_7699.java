// Stand-in for Minecraft 1.19.4's FeatureSet: a set of feature flags (only the vanilla one here).
package net.minecraft;

public final class class_7699 {
    class_7699() {
    }
}
