// Stand-in for Minecraft 1.19.4's EntityRendererFactory: makes a renderer from a context (create keeps its plain name).
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    /** Context: what renderers are built with. */
    class class_5618 {
        public class_5618() {
        }
    }
}
