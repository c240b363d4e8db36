// Stand-in for Minecraft 1.19.4's ServerWorld: the server's world, with weather setting.
package net.minecraft;

import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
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
}
