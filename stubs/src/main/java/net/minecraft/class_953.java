// Stand-in for Minecraft 1.19.4's FlyingItemEntityRenderer: renders a flying entity as its item (draws nothing here).
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T> {
    public class_953(class_5617.class_5618 ctx) {
        super(ctx);
    }

    public class_953(class_5617.class_5618 ctx, float scale, boolean lit) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return null;
    }
}
