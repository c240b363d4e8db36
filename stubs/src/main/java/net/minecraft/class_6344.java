// Stand-in for Minecraft 1.19.4's EmptyEntityRenderer: renders nothing.
package net.minecraft;

public class class_6344<T extends class_1297> extends class_897<T> {
    public class_6344(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return null;
    }
}
