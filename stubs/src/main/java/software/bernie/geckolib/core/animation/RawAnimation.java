// Stand-in for GeckoLib 4's RawAnimation: the named animations a controller asks for, in order.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RawAnimation {
    private final List<Animation> stages = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        stages.add(new Animation(animationName, loopType));
        return this;
    }

    public List<Animation> getAnimationStages() {
        return Collections.unmodifiableList(stages);
    }
}
