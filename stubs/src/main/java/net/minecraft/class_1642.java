// Stand-in for Minecraft 1.19.4's ZombieEntity: an undead living entity (no AI).
package net.minecraft;

public class class_1642 extends class_1309 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected class_5132 defaultAttributes() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 3.0).method_26868(class_5134.field_23719, 0.23F).method_26868(class_5134.field_23724, 2.0).method_26866();
    }

    @Override
    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        // Always 1.74 here, unlike Minecraft, where a baby zombie's eyes sit at 0.93.
        return 1.74F;
    }

    @Override
    public class_1310 method_6046() {
        return class_1310.field_6289;
    }
}
