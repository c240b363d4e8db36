// Stand-in for Minecraft 1.19.4's ProjectileEntity: owner, launch velocity, and hits on the first entity or block in its path.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;
    /** leftOwner: set once the projectile is clear of its owner, who can be hit from then on */
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    /** setOwner, getOwner */
    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    @Override
    public void method_5773() {
        if (!leftOwner) leftOwner = method_26961();
        super.method_5773();
    }

    /** shouldLeaveOwner: no longer near the owner */
    protected boolean method_26961() {
        if (owner == null) return true;
        class_238 box = method_5829().method_18804(method_18798()).method_1014(1.0);
        return !owner.method_5829().method_994(box);
    }

    /** canHit: living, hittable, and not the owner until it has left */
    protected boolean method_26958(class_1297 entity) {
        if (entity.method_7325() || !entity.method_5805() || !entity.method_5863()) return false;
        return owner == null || leftOwner || entity != owner;
    }

    /** setVelocity: along pitch and yaw (roll added to the pitch of the upward part), plus the shooter's velocity */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float f = -class_3532.method_15374(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
        float g = -class_3532.method_15374((pitch + roll) * 0.017453292F);
        float h = class_3532.method_15362(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
        method_7485(f, g, h, speed, divergence);
        class_243 v = shooter.method_18798();
        method_18799(method_18798().method_1031(v.field_1352, shooter.method_24828() ? 0.0 : v.field_1351, v.field_1350));
    }

    /** setVelocity: the unit direction spread by divergence, times speed; the rotation follows */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 v = new class_243(x, y, z).method_1029().method_1031(field_5974.method_43385(0.0, 0.0172275 * divergence), field_5974.method_43385(0.0, 0.0172275 * divergence), field_5974.method_43385(0.0, 0.0172275 * divergence)).method_1021(speed);
        method_18799(v);
        method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 57.2957763671875));
        method_36457((float) (Math.atan2(v.field_1351, v.method_37267()) * 57.2957763671875));
        field_5982 = method_36454();
        field_6004 = method_36455();
    }

    /** What the projectile meets moving by its velocity this tick: the nearest hittable entity before any block, else the block, else a miss. */
    protected class_239 collision() {
        class_243 start = method_19538(), end = start.method_1019(method_18798());
        class_239 hit = field_6002.method_17742(new class_3959(start, end, class_3959.class_3960.COLLIDER, class_3959.class_242.field_1348, this));
        if (hit.method_17783() != class_239.class_240.field_1333) end = hit.method_17784();
        class_1297 nearest = null;
        class_243 nearestPos = null;
        double best = Double.MAX_VALUE;
        for (class_1297 e : field_6002.method_8333(this, method_5829().method_18804(method_18798()).method_1014(1.0), this::method_26958)) {
            var pos = e.method_5829().method_1014(0.3).method_992(start, end);
            if (pos.isPresent() && start.method_1025(pos.get()) < best) {
                best = start.method_1025(pos.get());
                nearest = e;
                nearestPos = pos.get();
            }
        }
        return nearest != null ? new class_3966(nearest, nearestPos) : hit;
    }

    /** onCollision */
    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hit instanceof class_3965 blockHit && hit.method_17783() == class_239.class_240.field_1332) method_24920(blockHit);
    }

    /** onEntityHit */
    protected void method_7454(class_3966 hit) {
    }

    /** onBlockHit */
    protected void method_24920(class_3965 hit) {
    }
}
