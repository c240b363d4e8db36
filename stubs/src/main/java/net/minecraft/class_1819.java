// Stand-in for Minecraft 1.19.4's ShieldItem: held up while used.
package net.minecraft;

/**
 * Lacks the game's shield repair with planks and dispenser equipping.
 */
public class class_1819 extends class_1792 {
    public class_1819(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.BLOCK;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }
}
