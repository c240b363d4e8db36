// Stand-in for GeckoLib 4's Animation: one named stage of a raw animation and how it loops.
package software.bernie.geckolib.core.animation;

public record Animation(String name, Animation.LoopType loopType) {
    public enum LoopType {
        LOOP
    }
}
