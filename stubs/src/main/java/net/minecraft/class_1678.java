// Stand-in for Minecraft 1.19.4's ShulkerBulletEntity: homes on its target; a hit deals 4 and levitates for 200 ticks.
package net.minecraft;

import com.google.common.base.MoreObjects;

public class class_1678 extends class_1676 {
    /** target */
    private class_1297 field_7626;

    public class_1678(class_1299<? extends class_1678> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    /** Starts at the centre of the owner's block. */
    public class_1678(class_1937 world, class_1309 owner, class_1297 target, class_2350.class_2351 axis) {
        this(class_1299.SHULKER_BULLET, world);
        method_7432(owner);
        class_2338 pos = owner.method_24515();
        method_5808(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, method_36454(), method_36455());
        this.field_7626 = target;
    }

    /** tick: on the server it steers toward the target's middle at 0.15 a tick (falls without a target) and collides; then it moves. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!field_6002.field_9236) {
            class_243 v = method_18798();
            if (field_7626 == null || !field_7626.method_5805()) {
                method_18799(v.method_1031(0.0, -0.04, 0.0));
            } else {
                class_243 aim = field_7626.method_5829().method_1005().method_1020(method_19538()).method_1029().method_1021(0.15);
                method_18799(v.method_1019(aim.method_1020(v).method_1021(0.2)));
            }
            class_239 hit = collision();
            if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
        }
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
    }

    @Override
    public boolean method_5863() {
        return true;
    }

    /** damage: a hit bullet is destroyed */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!field_6002.field_9236) method_31472();
        return true;
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        method_31472();
    }

    @Override
    protected void method_7454(class_3966 hit) {
        class_1297 entity = hit.method_17782();
        class_1297 owner = method_24921();
        class_1309 attacker = owner instanceof class_1309 l ? l : null;
        if (entity.method_5643(method_48923().method_48800(this, attacker), 4.0F)) {
            method_5723(attacker, entity);
            if (entity instanceof class_1309 living) living.method_37222(new class_1293(class_1294.field_5902, 200), MoreObjects.firstNonNull(owner, this));
        }
    }
}
