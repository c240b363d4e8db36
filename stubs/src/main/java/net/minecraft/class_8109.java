// Stand-in for Minecraft 1.19.4's DamageSources: vanilla sources made directly; a mod's type read from its data file.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Minecraft takes every type from the data-pack damage type registry; here vanilla types are built
 * in code, and other types are read once from JSON on the classpath, keeping only message_id.
 */
public class class_8109 {
    private final Map<String, class_6880<class_8110>> types = new HashMap<>();

    private class_6880<class_8110> vanilla(String path, String msgId) {
        return types.computeIfAbsent("minecraft:" + path, id -> class_6880.method_40223(new class_8110(id, msgId)));
    }

    /** create: the type is read from data/<namespace>/damage_type/<path>.json; a missing file fails as a missing registry key. */
    public class_1282 method_48795(class_5321<class_8110> key) {
        return new class_1282(entry(key));
    }

    private class_6880<class_8110> entry(class_5321<class_8110> key) {
        class_2960 id = key.method_29177();
        class_6880<class_8110> found = types.get(id.toString());
        if (found != null) return found;
        String path = "data/" + id.method_12836() + "/damage_type/" + id.method_12832() + ".json";
        ClassLoader loader = class_8109.class.getClassLoader();
        InputStream in = loader.getResourceAsStream(path);
        if (in == null && Thread.currentThread().getContextClassLoader() != null) in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
        if (in == null) throw new IllegalStateException("Missing key in ResourceKey[minecraft:root / minecraft:damage_type]: " + key);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
            found = class_6880.method_40223(new class_8110(id.toString(), json.get("message_id").getAsString()));
        } catch (Exception e) {
            throw new IllegalStateException("Failed to read damage type " + id + ": " + e.getMessage(), e);
        }
        types.put(id.toString(), found);
        return found;
    }

    /** playerAttack */
    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282(vanilla("player_attack", "player"), attacker);
    }

    /** mobProjectile */
    public class_1282 method_48800(class_1297 source, class_1309 attacker) {
        return new class_1282(vanilla("mob_projectile", "mob"), source, attacker);
    }

    /** indirectMagic */
    public class_1282 method_48815(class_1297 source, class_1297 attacker) {
        return new class_1282(vanilla("indirect_magic", "indirectMagic"), source, attacker);
    }

    /** lightningBolt */
    public class_1282 method_48809() {
        // Minecraft keeps one prebuilt source for each argument-free kind like this; these stub
        // methods build a new source on every call.
        return new class_1282(vanilla("lightning_bolt", "lightningBolt"));
    }

    /** onFire */
    public class_1282 method_48813() {
        return new class_1282(vanilla("on_fire", "onFire"));
    }

    /** cramming */
    public class_1282 method_48823() {
        return new class_1282(vanilla("cramming", "cramming"));
    }

    /** freeze */
    public class_1282 method_48836() {
        return new class_1282(vanilla("freeze", "freeze"));
    }

    /** magic */
    public class_1282 method_48831() {
        return new class_1282(vanilla("magic", "magic"));
    }

    /** outOfWorld */
    public class_1282 method_48829() {
        return new class_1282(vanilla("out_of_world", "outOfWorld"));
    }
}
