// Stand-in for Minecraft 1.19.4's ThrownEntity: a projectile that flies by its velocity with drag and gravity.
package net.minecraft;

public abstract class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) {
        super(type, world);
    }

    protected class_1682(class_1299<? extends class_1682> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        method_5814(x, y, z);
    }

    /** Starts just below the owner's eyes. */
    protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23320() - (double) 0.1F, owner.method_23321(), world);
        method_7432(owner);
    }

    /** tick: collides, then moves; velocity is kept at 0.99 and falls by the gravity */
    @Override
    public void method_5773() {
        super.method_5773();
        class_239 hit = collision();
        if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
        class_243 v = method_18798();
        double x = method_23317() + v.field_1352, y = method_23318() + v.field_1351, z = method_23321() + v.field_1350;
        method_18799(v.method_1021(0.99F));
        if (!method_5740()) method_18800(method_18798().field_1352, method_18798().field_1351 - method_7490(), method_18798().field_1350);
        method_5814(x, y, z);
    }

    /** getGravity */
    protected float method_7490() {
        return 0.03F;
    }
}
