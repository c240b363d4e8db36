// Stand-in for GeckoLib 4's GeoItemRenderer: resolves its model's files and the animations its controllers ask for; draws nothing.
package software.bernie.geckolib.renderer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_756;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib loads these files through the game's resources when they reload, and draws the item;
 * this stub draws nothing and looks each file up through its class loader on every render.
 */
public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> extends class_756 {
    private final GeoModel<T> model;
    private class_2960 modelId;
    private class_2960 textureId;
    private class_2960 animationId;
    private final Set<String> animationsInFile = new LinkedHashSet<>();
    private final List<String> playingAnimations = new ArrayList<>();

    public GeoItemRenderer(GeoModel<T> model) {
        this.model = model;
    }

    /**
     * Renders the stack's item: resolves the model, texture and animation files under
     * assets/<namespace>/<path>, runs the item's animation controllers and checks that the
     * animation file holds every animation they ask for. Throws when a file or an animation is missing.
     */
    @SuppressWarnings("unchecked")
    public void render(class_1799 stack) {
        T animatable = (T) stack.method_7909();
        modelId = model.getModelResource(animatable);
        textureId = model.getTextureResource(animatable);
        animationId = model.getAnimationResource(animatable);
        resolve(modelId);
        resolve(textureId);
        readAnimations(resolve(animationId));
        playingAnimations.clear();
        // The instance id is fixed at 0 here, where GeckoLib uses the id stored on the stack.
        Map<String, AnimationController<T>> controllers =
                animatable.getAnimatableInstanceCache().<T>getManagerForId(0).getAnimationControllers();
        for (AnimationController<T> controller : controllers.values()) {
            controller.process();
            RawAnimation animation = controller.getCurrentRawAnimation();
            if (animation == null) {
                continue;
            }
            for (Animation stage : animation.getAnimationStages()) {
                if (!animationsInFile.contains(stage.name())) {
                    throw new IllegalStateException("animation " + stage.name() + " not found in " + path(animationId));
                }
                playingAnimations.add(stage.name());
            }
        }
    }

    public class_2960 getModelId() {
        return modelId;
    }

    public class_2960 getTextureId() {
        return textureId;
    }

    public class_2960 getAnimationId() {
        return animationId;
    }

    /** Names under "animations" in the last animation file read. */
    public Set<String> getAnimationsInFile() {
        return animationsInFile;
    }

    /** Animations the controllers asked for in the last render, in order. */
    public List<String> getPlayingAnimations() {
        return playingAnimations;
    }

    private static String path(class_2960 id) {
        return "assets/" + id.method_12836() + "/" + id.method_12832();
    }

    private static URL resolve(class_2960 id) {
        URL url = GeoItemRenderer.class.getClassLoader().getResource(path(id));
        if (url == null) {
            throw new IllegalStateException("missing GeckoLib resource " + path(id));
        }
        return url;
    }

    private void readAnimations(URL url) {
        animationsInFile.clear();
        try (InputStream in = url.openStream()) {
            JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject animations = root.getAsJsonObject("animations");
            if (animations != null) {
                for (Map.Entry<String, ?> entry : animations.entrySet()) {
                    animationsInFile.add(entry.getKey());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + url, e);
        }
    }
}
