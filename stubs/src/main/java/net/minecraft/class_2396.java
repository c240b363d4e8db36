// Stand-in for Minecraft 1.19.4's ParticleType: a kind of particle, named by its field name.
package net.minecraft;

public class class_2396<T extends class_2394> {
    private final String name;

    protected class_2396(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
