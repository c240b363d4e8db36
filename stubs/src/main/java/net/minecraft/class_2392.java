// Stand-in for Minecraft 1.19.4's ItemStackParticleEffect: an item particle with its stack.
package net.minecraft;

public class class_2392 implements class_2394 {
    private final class_2396<class_2392> field_11193;
    private final class_1799 field_11192;

    public class_2392(class_2396<class_2392> type, class_1799 stack) {
        this.field_11193 = type;
        this.field_11192 = stack;
    }

    @Override
    public class_2396<class_2392> method_10295() {
        return field_11193;
    }
}
