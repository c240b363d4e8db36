// Stand-in for Minecraft 1.19.4's PersistentProjectileEntity: an arrow-like projectile that flies with gravity and sticks where it hits a block.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    /** inGround, life */
    protected boolean field_7588;
    protected int field_7578;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        method_5814(x, y, z);
    }

    /** Starts just below the owner's eyes. */
    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23320() - (double) 0.1F, owner.method_23321(), world);
        method_7432(owner);
    }

    /** asItemStack */
    protected abstract class_1799 method_7445();

    /** tick: stuck in a solid block it stays (removed after 1200 ticks); otherwise it collides, then moves with drag 0.99 and gravity 0.05. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!field_5960 && !field_6002.method_8320(method_24515()).method_26215()) field_7588 = true;
        if (field_7588 && !field_5960) {
            if (!field_6002.field_9236 && ++field_7578 >= 1200) method_31472();
            return;
        }
        class_239 hit = collision();
        if (hit.method_17783() != class_239.class_240.field_1333 && !field_5960) method_7488(hit);
        class_243 v = method_18798();
        double x = method_23317() + v.field_1352, y = method_23318() + v.field_1351, z = method_23321() + v.field_1350;
        method_18799(v.method_1021(0.99F));
        if (!method_5740() && !field_5960) method_18800(method_18798().field_1352, method_18798().field_1351 - 0.05, method_18798().field_1350);
        method_5814(x, y, z);
    }

    /** onBlockHit: this tick's move ends at the hit, just short of the block */
    @Override
    protected void method_24920(class_3965 hit) {
        class_243 v = hit.method_17784().method_1020(method_19538());
        method_18799(v);
        class_243 back = v.method_1029().method_1021(0.05F);
        method_5814(method_23317() - back.field_1352, method_23318() - back.field_1351, method_23321() - back.field_1350);
        field_7588 = true;
    }
}
