// Stand-in for Minecraft 1.19.4's EntityRenderer: the base of entity renderers (nothing renders).
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 ctx) {
    }

    /** getTexture */
    public abstract class_2960 method_3931(T entity);
}
