// Stand-in for Minecraft 1.19.4's ThrownItemEntity: a thrown projectile showing an item.
package net.minecraft;

public abstract class class_3857 extends class_1682 {
    private class_1799 item = class_1799.field_8037;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) {
        super(type, x, y, z, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
    }

    /** setItem: keeps one of the stack */
    public void method_16940(class_1799 stack) {
        item = stack.method_46651(1);
    }

    /** getDefaultItem */
    protected abstract class_1792 method_16942();

    /** getItem: the set item, or the default one */
    protected class_1799 method_16943() {
        return item.method_7960() ? new class_1799(method_16942()) : item;
    }
}
