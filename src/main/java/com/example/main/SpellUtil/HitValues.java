package com.example.main.SpellUtil;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_243;

import org.jetbrains.annotations.Nullable;

/**
 * What a hitscan found: where the ray stopped and the entities it went through, nearest first.
 */
public class HitValues {
    private final class_243 endPos;
    private final List<class_1297> targets;

    public HitValues(class_243 endPos, List<class_1297> targets) {
        this.endPos = endPos;
        this.targets = targets;
    }

    /**
     * The point the ray stopped at: the last target taken, else the block it met, else its full range.
     */
    public class_243 endPos() {
        return endPos;
    }

    /**
     * The nearest target, or null when the ray went through no entity.
     */
    @Nullable
    public class_1297 getTarget() {
        return targets.isEmpty() ? null : targets.get(0);
    }

    public List<class_1297> getTargets() {
        return targets;
    }

    public boolean hasHit() {
        return !targets.isEmpty();
    }
}
