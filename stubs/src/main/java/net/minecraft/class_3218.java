// Stand-in for Minecraft 1.19.4's ServerWorld: the server's world, with weather setting and particle spawning.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    /** Becomes the server's overworld when it has none. */
    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
        server.setOverworld(this);
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    /** tick */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        tick();
    }

    /** setWeather: clear for clearDuration, or rain/thunder for rainDuration */
    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.clearWeatherTime = clearDuration;
        this.rainTime = rainDuration;
        this.thunderTime = rainDuration;
        this.raining = raining;
        this.thundering = thundering;
    }

    /** getPlayers */
    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        List<class_3222> list = new ArrayList<>();
        for (class_1297 e : getEntities()) if (e instanceof class_3222 p && predicate.test(p)) list.add(p);
        return list;
    }

    /** spawnParticles: count particles spread by the deltas (or one moving by delta times speed when count is 0); returns the players shown */
    public int method_14199(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        if (count == 0) {
            method_8406(effect, x, y, z, dx * speed, dy * speed, dz * speed);
        }
        for (int i = 0; i < count; i++) {
            class_5819 r = field_9229;
            method_8406(effect, x + r.method_43059() * dx, y + r.method_43059() * dy, z + r.method_43059() * dz, r.method_43059() * speed, r.method_43059() * speed, r.method_43059() * speed);
        }
        return method_18766(p -> true).size();
    }
}
