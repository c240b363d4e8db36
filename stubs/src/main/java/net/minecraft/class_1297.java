// Stand-in for Minecraft 1.19.4's Entity: position, velocity, rotation, age, fire, frozen ticks, owner world and removal.
package net.minecraft;

import java.util.Collections;

public abstract class class_1297 {
    private final class_1299<?> type;
    /** world */
    public class_1937 field_6002;
    /** random */
    public final class_5819 field_5974 = class_5819.method_43047();
    /** age */
    public int field_6012;
    /** fallDistance */
    public float field_6017;
    /** noClip */
    public boolean field_5960;
    /** prevX, prevY, prevZ, prevYaw, prevPitch */
    public double field_6014, field_6036, field_5969;
    public float field_5982, field_6004;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private boolean removed, noGravity, onGround;
    private int fireTicks = -1, frozenTicks;
    private class_4050 pose = class_4050.STANDING;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    /** getWorld */
    public class_1937 method_37908() {
        return field_6002;
    }

    /** getDamageSources */
    public class_8109 method_48923() {
        return field_6002.method_48963();
    }

    /** tick */
    public void method_5773() {
        method_5670();
    }

    /** baseTick: fire burns (1 damage a second on the server), falling out of the world removes. */
    public void method_5670() {
        method_22862();
        if (!field_6002.field_9236 && fireTicks > 0) {
            if (fireTicks % 20 == 0) method_5643(method_48923().method_48813(), 1.0F);
            fireTicks--;
        }
        if (y < -128) tickInVoid();
    }

    protected void tickInVoid() {
        method_31472();
    }

    /** resetPosition: the previous position and rotation become the current ones. */
    public void method_22862() {
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
        field_5982 = yaw;
        field_6004 = pitch;
    }

    /** kill */
    public void method_5768() {
        removed = true;
    }

    /** discard */
    public void method_31472() {
        removed = true;
    }

    /** isRemoved */
    public boolean method_31481() {
        return removed;
    }

    /** isAlive */
    public boolean method_5805() {
        return !removed;
    }

    /** damage: plain entities take none. */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /** canHit: whether projectiles and rays can hit it */
    public boolean method_5863() {
        return false;
    }

    /** isSpectator */
    public boolean method_7325() {
        return false;
    }

    /** applyDamageEffects: enchantment effects; there are no enchantments here. */
    public void method_5723(class_1309 attacker, class_1297 target) {
    }

    // position

    /** getPos */
    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    /** getX, getY, getZ */
    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /** getBlockPos */
    public class_2338 method_24515() {
        return class_2338.method_49638(method_19538());
    }

    /** setPosition */
    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    /** setPosition */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** refreshPositionAndAngles: also sets the previous position and rotation. */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        method_36456(yaw);
        method_36457(pitch);
        method_22862();
    }

    /** getBoundingBox */
    public class_238 method_5829() {
        return type.method_18386().method_30231(x, y, z);
    }

    /** getWidth */
    public final float method_17681() {
        return type.method_18386().field_18067;
    }

    /** getHeight */
    public final float method_17682() {
        return type.method_18386().field_18068;
    }

    /** getEyeHeight: from the pose and the dimensions */
    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.85F;
    }

    /** getStandingEyeHeight */
    public float method_5751() {
        return method_18378(pose, type.method_18386());
    }

    /** getEyeY */
    public double method_23320() {
        return y + method_5751();
    }

    /** getEyePos */
    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    /** squaredDistanceTo */
    public double method_5858(class_1297 other) {
        return method_19538().method_1025(other.method_19538());
    }

    /** isOnGround */
    public boolean method_24828() {
        return onGround;
    }

    /** Moves by the offset; solid blocks (full cubes) stop it on each axis, unless noClip. */
    protected void moveBy(class_243 offset) {
        double dx = offset.field_1352, dy = offset.field_1351, dz = offset.field_1350;
        if (!field_5960) {
            class_238 box = method_5829();
            dy = clip(1, dy, box);
            box = box.method_989(0, dy, 0);
            dx = clip(0, dx, box);
            box = box.method_989(dx, 0, 0);
            dz = clip(2, dz, box);
            onGround = offset.field_1351 < 0 && dy != offset.field_1351;
            velocity = new class_243(dx == offset.field_1352 ? velocity.field_1352 : 0, dy == offset.field_1351 ? velocity.field_1351 : 0, dz == offset.field_1350 ? velocity.field_1350 : 0);
        }
        method_5814(x + dx, y + dy, z + dz);
    }

    /** How far the box can go along an axis (0 x, 1 y, 2 z) before a solid block, up to d. */
    private double clip(int axis, double d, class_238 box) {
        if (d == 0) return 0;
        double[] lo = {box.field_1323, box.field_1322, box.field_1321}, hi = {box.field_1320, box.field_1325, box.field_1324};
        double[] sLo = lo.clone(), sHi = hi.clone();
        if (d > 0) sHi[axis] += d;
        else sLo[axis] += d;
        for (int i = (int) Math.floor(sLo[0]); i < sHi[0]; i++)
            for (int j = (int) Math.floor(sLo[1]); j < sHi[1]; j++)
                for (int k = (int) Math.floor(sLo[2]); k < sHi[2]; k++) {
                    int[] b = {i, j, k};
                    if (field_6002.method_8320(new class_2338(i, j, k)).method_26215()) continue;
                    if (d > 0 && b[axis] >= hi[axis] - 1.0E-7) d = Math.min(d, b[axis] - hi[axis]);
                    else if (d < 0 && b[axis] + 1 <= lo[axis] + 1.0E-7) d = Math.max(d, b[axis] + 1 - lo[axis]);
                }
        return d;
    }

    // velocity

    /** getVelocity */
    public class_243 method_18798() {
        return velocity;
    }

    /** setVelocity */
    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    /** setVelocity */
    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    /** addVelocity */
    public void method_45319(class_243 v) {
        method_5762(v.field_1352, v.field_1351, v.field_1350);
    }

    /** addVelocity */
    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1031(x, y, z));
    }

    /** hasNoGravity, setNoGravity */
    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    // rotation

    /** getYaw, getPitch */
    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /** setYaw, setPitch */
    public void method_36456(float yaw) {
        if (Float.isFinite(yaw)) this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        if (Float.isFinite(pitch)) this.pitch = pitch;
    }

    /** getYaw, getPitch at a tick delta, between the previous and the current rotation */
    public float method_5705(float tickDelta) {
        return tickDelta == 1.0F ? yaw : class_3532.method_16439(tickDelta, field_5982, yaw);
    }

    public float method_5695(float tickDelta) {
        return tickDelta == 1.0F ? pitch : class_3532.method_16439(tickDelta, field_6004, pitch);
    }

    /** getRotationVector: the unit look vector for a pitch and yaw in degrees */
    protected final class_243 method_5631(float pitch, float yaw) {
        float f = pitch * 0.017453292F;
        float g = -yaw * 0.017453292F;
        float h = class_3532.method_15362(g), i = class_3532.method_15374(g);
        float j = class_3532.method_15362(f), k = class_3532.method_15374(f);
        return new class_243(i * j, -k, h * j);
    }

    /** getRotationVec */
    public class_243 method_5828(float tickDelta) {
        return method_5631(method_5695(tickDelta), method_5705(tickDelta));
    }

    /** getOppositeRotationVector: the rotation vector with the pitch 90 degrees lower */
    public final class_243 method_18864(float tickDelta) {
        return method_5631(method_5695(tickDelta) - 90.0F, method_5705(tickDelta));
    }

    // pose, fire, frost

    public void method_18380(class_4050 pose) {
        this.pose = pose;
    }

    public boolean method_41328(class_4050 pose) {
        return this.pose == pose;
    }

    /** setOnFireFor: seconds, never shortening a longer fire */
    public void method_5639(int seconds) {
        if (fireTicks < seconds * 20) fireTicks = seconds * 20;
    }

    /** getFireTicks, setFireTicks */
    public int method_20802() {
        return fireTicks;
    }

    public void method_20803(int ticks) {
        fireTicks = ticks;
    }

    /** getFrozenTicks, setFrozenTicks, isFrozen (140 ticks and more) */
    public int method_32312() {
        return frozenTicks;
    }

    public void method_32317(int ticks) {
        frozenTicks = ticks;
    }

    public boolean method_32314() {
        return frozenTicks >= 140;
    }

    // equipment

    /** getArmorItems */
    public Iterable<class_1799> method_5661() {
        return Collections.emptyList();
    }

    /** getHandItems */
    public Iterable<class_1799> method_5877() {
        return Collections.emptyList();
    }

    /** equipStack */
    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + method_19538() + "]";
    }
}
