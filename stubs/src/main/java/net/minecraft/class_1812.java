// Stand-in for Minecraft 1.19.4's PotionItem: drunk over 32 ticks, applies its effects and leaves a glass bottle.
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (!world.field_9236) {
            for (class_1293 effect : class_1844.method_8067(stack)) {
                if (effect.method_5579().method_5561()) {
                    effect.method_5579().method_5564(user, user, user, effect.method_5578(), 1.0);
                } else {
                    user.method_6092(new class_1293(effect));
                }
            }
        }
        // Unlike the game, any user loses one even in creative mode, and no bottle goes to the
        // inventory while some remain.
        stack.method_7934(1);
        return stack.method_7960() ? new class_1799(class_1802.field_8469) : stack;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }
}
