// Stand-in for Minecraft 1.19.4's ParticleEffect: a particle with its parameters.
package net.minecraft;

public interface class_2394 {
    /** getType */
    class_2396<?> method_10295();
}
