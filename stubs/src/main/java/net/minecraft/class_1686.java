// Stand-in for Minecraft 1.19.4's PotionEntity: a thrown potion whose effects reach living entities within 4 blocks when it lands.
package net.minecraft;

import java.util.List;

public class class_1686 extends class_3857 {
    public class_1686(class_1299<? extends class_1686> type, class_1937 world) {
        super(type, world);
    }

    public class_1686(class_1937 world, class_1309 owner) {
        super(class_1299.POTION, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8162;
    }

    @Override
    protected float method_7490() {
        return 0.05F;
    }

    /** onCollision: on the server the effects splash (lingering ones too), then it is gone. */
    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        if (field_6002.field_9236) return;
        List<class_1293> effects = class_1844.method_8067(method_16943());
        if (!effects.isEmpty()) method_7498(effects, hit instanceof class_3966 e ? e.method_17782() : null);
        method_31472();
    }

    /** applySplashPotion: scaled by closeness (full on the entity hit); instant effects apply at once, others last at least 20 ticks. */
    private void method_7498(List<class_1293> effects, class_1297 hitEntity) {
        class_238 box = method_5829().method_1009(4.0, 2.0, 4.0);
        for (class_1309 target : field_6002.method_18467(class_1309.class, box)) {
            if (!target.method_6086()) continue;
            double d = method_5858(target);
            if (d >= 16.0) continue;
            double e = target == hitEntity ? 1.0 : 1.0 - Math.sqrt(d) / 4.0;
            for (class_1293 effect : effects) {
                class_1291 type = effect.method_5579();
                if (type.method_5561()) {
                    type.method_5564(this, method_24921(), target, effect.method_5578(), e);
                } else {
                    int duration = (int) (e * effect.method_5584() + 0.5);
                    if (duration > 20) target.method_37222(new class_1293(type, duration, effect.method_5578(), effect.method_5591(), effect.method_5581()), method_24921() != null ? method_24921() : this);
                }
            }
        }
    }
}
