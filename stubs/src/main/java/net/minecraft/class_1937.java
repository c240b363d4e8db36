// Stand-in for Minecraft 1.19.4's World: entities, blocks in a map, block raycasts, a record of sounds and particles, weather, random, damage sources.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Unlike the game's world, entities sit in one list and blocks in one map with no chunks or height
 * limits, and sounds and particles are only appended to two public lists.
 */
public abstract class class_1937 {
    /** isClient */
    public final boolean field_9236;
    /** random */
    public final class_5819 field_9229 = class_5819.method_43047();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<AddedParticle> particles = new ArrayList<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_8109 damageSources = new class_8109();
    protected boolean raining, thundering;
    protected int clearWeatherTime, rainTime, thunderTime;

    public record PlayedSound(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public record AddedParticle(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
    }

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    /** The entities in this world (spawned, not removed). */
    public List<class_1297> getEntities() {
        return entities;
    }

    /** Ticks every entity once; those spawned meanwhile wait for the next tick, removed ones leave. The weather counts down. */
    public void tick() {
        if (!field_9236) tickWeather();
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.method_31481()) continue;
            entity.method_22862();
            entity.field_6012++;
            entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }

    private void tickWeather() {
        if (clearWeatherTime > 0) {
            clearWeatherTime--;
            raining = false;
            thundering = false;
            return;
        }
        if (thunderTime > 0 && --thunderTime == 0) thundering = !thundering;
        if (rainTime > 0 && --rainTime == 0) raining = !raining;
    }

    /** isClient */
    public boolean method_8608() {
        return field_9236;
    }

    /** getRandom */
    public class_5819 method_8409() {
        return field_9229;
    }

    /** getDamageSources */
    public class_8109 method_48963() {
        return damageSources;
    }

    /** getServer */
    public net.minecraft.server.MinecraftServer method_8503() {
        // This always returns null here, while the game's server-side world returns its running
        // server.
        return null;
    }

    /** isRaining, isThundering */
    public boolean method_8419() {
        // This reads the flag as set, unlike the game, which compares a rain gradient with a
        // threshold.
        return raining;
    }

    public boolean method_8546() {
        // The game instead needs a thunder gradient above a threshold and a dimension with sky
        // light and no ceiling.
        return raining && thundering;
    }

    // entities

    /** spawnEntity */
    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481()) return false;
        entity.field_6002 = this;
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    /** getOtherEntities: those whose box meets the given box, except one */
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> list = new ArrayList<>();
        for (class_1297 e : entities) {
            if (e != except && !e.method_31481() && e.method_5829().method_994(box) && (predicate == null || predicate.test(e))) list.add(e);
        }
        return list;
    }

    /** getEntitiesByClass: those of the class whose box meets the given box */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && (predicate == null || predicate.test(type.cast(e)))) list.add(type.cast(e));
        }
        return list;
    }

    /** getNonSpectatingEntities */
    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, e -> !e.method_7325());
    }

    // blocks

    /** getBlockState: air where nothing was set */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2248.AIR.method_9564());
    }

    /** setBlockState */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        pos = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
        if (state.method_26215()) return blocks.remove(pos) != null;
        return blocks.put(pos, state) != state;
    }

    /** getLightLevel: sky light, 15 where no solid block stands at or above the position, else 0 */
    public int method_22339(class_2338 pos) {
        // Block light and partial opacity are ignored, so any non-air block above gives 0, even
        // one that lets sky light through in the game.
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            class_2338 p = e.getKey();
            if (p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260() && p.method_10264() >= pos.method_10264() && !e.getValue().method_26215()) return 0;
        }
        return 15;
    }

    /** raycast: steps block by block along the ray; the first non-air block (a full cube) is hit. */
    public class_3965 method_17742(class_3959 context) {
        // Only the start and end are read from the context, so its shape and fluid settings, which
        // the game uses, change nothing here.
        class_243 s = context.method_17750(), e = context.method_17747();
        class_243 d = e.method_1020(s);
        class_2350 facing = class_2350.method_10142(d.field_1352, d.field_1351, d.field_1350);
        if (d.method_1027() == 0) return class_3965.method_17778(e, facing, class_2338.method_49638(e));
        int x = (int) Math.floor(s.field_1352), y = (int) Math.floor(s.field_1351), z = (int) Math.floor(s.field_1350);
        int sx = (int) Math.signum(d.field_1352), sy = (int) Math.signum(d.field_1351), sz = (int) Math.signum(d.field_1350);
        double tdx = sx == 0 ? Double.MAX_VALUE : sx / d.field_1352, tdy = sy == 0 ? Double.MAX_VALUE : sy / d.field_1351, tdz = sz == 0 ? Double.MAX_VALUE : sz / d.field_1350;
        double tx = sx == 0 ? Double.MAX_VALUE : (sx > 0 ? x + 1 - s.field_1352 : s.field_1352 - x) * tdx;
        double ty = sy == 0 ? Double.MAX_VALUE : (sy > 0 ? y + 1 - s.field_1351 : s.field_1351 - y) * tdy;
        double tz = sz == 0 ? Double.MAX_VALUE : (sz > 0 ? z + 1 - s.field_1350 : s.field_1350 - z) * tdz;
        class_2350 side = facing.method_10153();
        boolean first = true;
        while (true) {
            class_2338 pos = new class_2338(x, y, z);
            if (!method_8320(pos).method_26215()) {
                if (first) return new class_3965(s, facing.method_10153(), pos, true);
                double t = new class_238(pos).enter(s, e);
                return new class_3965(t < 0 ? s : s.method_1019(d.method_1021(t)), side, pos, false);
            }
            first = false;
            double t = Math.min(tx, Math.min(ty, tz));
            if (t > 1) return class_3965.method_17778(e, facing, class_2338.method_49638(e));
            if (t == tx) {
                x += sx;
                tx += tdx;
                side = sx > 0 ? class_2350.WEST : class_2350.EAST;
            } else if (t == ty) {
                y += sy;
                ty += tdy;
                side = sy > 0 ? class_2350.DOWN : class_2350.UP;
            } else {
                z += sz;
                tz += tdz;
                side = sz > 0 ? class_2350.NORTH : class_2350.SOUTH;
            }
        }
    }

    // sounds and particles: every overload is recorded

    /** playSound: at a block's centre */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    /** playSound */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The except player is ignored here, while the game does not play the sound for that
        // player.
        sounds.add(new PlayedSound(x, y, z, sound, category, volume, pitch));
    }

    /** addParticle */
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        // This records the particle on both sides, while in the game a server world's addParticle
        // does nothing.
        particles.add(new AddedParticle(effect, x, y, z, vx, vy, vz));
    }

    /** addParticle */
    public void method_8466(class_2394 effect, boolean alwaysSpawn, double x, double y, double z, double vx, double vy, double vz) {
        method_8406(effect, x, y, z, vx, vy, vz);
    }

    /** addImportantParticle */
    public void method_8494(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        method_8406(effect, x, y, z, vx, vy, vz);
    }

    /** addImportantParticle */
    public void method_17452(class_2394 effect, boolean alwaysSpawn, double x, double y, double z, double vx, double vy, double vz) {
        method_8406(effect, x, y, z, vx, vy, vz);
    }
}
