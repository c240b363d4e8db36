// Stand-in for Minecraft 1.19.4's StatusEffectInstance: an effect with duration and amplifier that ticks down.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private int duration, amplifier;
    private boolean ambient, showParticles, showIcon;

    public class_1293(class_1291 type) {
        this(type, 0, 0);
    }

    public class_1293(class_1291 type, int duration) {
        this(type, duration, 0);
    }

    public class_1293(class_1291 type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible) {
        this(type, duration, amplifier, ambient, visible, visible);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_1293(class_1293 that) {
        this(that.type, that.duration, that.amplifier, that.ambient, that.showParticles, that.showIcon);
    }

    /** getEffectType */
    public class_1291 method_5579() {
        return type;
    }

    /** getDuration */
    public int method_5584() {
        return duration;
    }

    /** getAmplifier */
    public int method_5578() {
        return amplifier;
    }

    /** isAmbient */
    public boolean method_5591() {
        return ambient;
    }

    /** shouldShowParticles */
    public boolean method_5581() {
        return showParticles;
    }

    /** upgrade: takes a higher amplifier (with its duration), or a longer duration at the same amplifier. */
    public boolean method_5590(class_1293 that) {
        boolean changed = false;
        // In this stub, a higher amplifier that lasts shorter simply replaces this effect, and a
        // longer but weaker one is dropped. The game instead keeps the other effect hidden behind
        // this one and returns to it later; this stub keeps no hidden effect.
        if (that.amplifier > amplifier) {
            amplifier = that.amplifier;
            duration = that.duration;
            changed = true;
        } else if (that.amplifier == amplifier && duration < that.duration) {
            duration = that.duration;
            changed = true;
        }
        if (!that.ambient && ambient || changed) {
            ambient = that.ambient;
            changed = true;
        }
        if (that.showParticles != showParticles) {
            showParticles = that.showParticles;
            changed = true;
        }
        if (that.showIcon != showIcon) {
            showIcon = that.showIcon;
            changed = true;
        }
        return changed;
    }

    /** update: applies the effect when due and counts down; false once it has run out. */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
        // overwriteCallback is never run, unlike the game, which runs it when the duration reaches
        // zero and a hidden effect takes over.
        if (duration > 0) {
            if (type.method_5552(duration, amplifier)) method_5589(entity);
            method_5588();
        }
        return duration > 0;
    }

    /** updateDuration */
    public int method_5588() {
        return --duration;
    }

    /** applyUpdateEffect */
    public void method_5589(class_1309 entity) {
        if (duration > 0) type.method_5572(entity, amplifier);
    }

    /** writeNbt */
    public class_2487 method_5582(class_2487 nbt) {
        nbt.method_10567("Id", (byte) class_1291.method_5554(type));
        nbt.method_10567("Amplifier", (byte) amplifier);
        nbt.method_10569("Duration", duration);
        nbt.method_10556("Ambient", ambient);
        nbt.method_10556("ShowParticles", showParticles);
        nbt.method_10556("ShowIcon", showIcon);
        return nbt;
    }

    /** fromNbt: null for an unknown effect. */
    public static class_1293 method_5583(class_2487 nbt) {
        class_1291 type = class_1291.method_5569(nbt.method_10571("Id") & 0xFF);
        if (type == null) return null;
        boolean particles = !nbt.method_10573("ShowParticles", 1) || nbt.method_10577("ShowParticles");
        boolean icon = nbt.method_10573("ShowIcon", 1) ? nbt.method_10577("ShowIcon") : particles;
        return new class_1293(type, nbt.method_10550("Duration"), nbt.method_10571("Amplifier"), nbt.method_10577("Ambient"), particles, icon);
    }

    @Override
    public String toString() {
        return type + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + duration;
    }
}
