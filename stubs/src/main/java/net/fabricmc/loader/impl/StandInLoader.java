// Stand-in for Fabric Loader: reads the mod's fabric.mod.json, applies its mixins with sponge-mixin, calls its entrypoints.
package net.fabricmc.loader.impl;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class StandInLoader {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "org/spongepowered/",
            "org/objectweb/", "com/google/", "org/junit/", "net/fabricmc/loader/impl/"};
    private static boolean mixinsApplied;
    private static boolean started;

    private StandInLoader() {
    }

    /** Java agent entry: boots sponge-mixin with the mod's configs and transforms classes as they load. */
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        JsonObject mod = readModJson();
        MixinBootstrap.init();
        // The side is always CLIENT here; Fabric Loader sets it from the environment it runs in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String config : mixinConfigs(mod)) {
            Mixins.addConfiguration(config);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = StandInMixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                if (loader == null || className == null || redefined != null || skipped(className)) {
                    return null;
                }
                String name = className.replace('/', '.');
                try {
                    byte[] out = transformer.transformClassBytes(name, name, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    // The JVM drops a transformer's exception and loads the class as it was; say so.
                    System.err.println("StandInLoader: mixin transform of " + name + " failed");
                    t.printStackTrace();
                    return null;
                }
            }
        });
        mixinsApplied = true;
    }

    private static boolean skipped(String className) {
        for (String prefix : SKIPPED) {
            if (className.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Calls the mod's "main" then "client" entrypoints, once per JVM. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        if (!mixinsApplied) {
            throw new IllegalStateException("the mod's mixins need the loader's agent: run java with -javaagent");
        }
        started = true;
        JsonObject mod = readModJson();
        try {
            for (String name : entrypoints(mod, "main")) {
                ((ModInitializer) newInstance(name)).onInitialize();
            }
            for (String name : entrypoints(mod, "client")) {
                ((ClientModInitializer) newInstance(name)).onInitializeClient();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint", e);
        }
    }

    private static Object newInstance(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    private static JsonObject readModJson() {
        // Only one fabric.mod.json, the first on the system class path, is read; Fabric Loader
        // discovers and loads every mod.
        try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IllegalStateException("fabric.mod.json not found on the classpath");
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read fabric.mod.json", e);
        }
    }

    private static List<String> mixinConfigs(JsonObject mod) {
        List<String> configs = new ArrayList<>();
        JsonArray mixins = mod.has("mixins") ? mod.getAsJsonArray("mixins") : new JsonArray();
        for (JsonElement entry : mixins) {
            // An object entry's "environment" is ignored, so every config is applied, unlike
            // Fabric Loader, which applies a config only in its named environment.
            configs.add(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
        }
        return configs;
    }

    private static List<String> entrypoints(JsonObject mod, String key) {
        List<String> names = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(key)) {
            for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
                // Only plain class-name strings whose class has a no-argument constructor work;
                // Fabric Loader also takes objects with "adapter" and "value", and method or field
                // references, which fail here.
                names.add(entry.getAsString());
            }
        }
        return names;
    }
}
