// Stand-in for Minecraft 1.19.4's ThrowablePotionItem: a potion that is thrown.
package net.minecraft;

public class class_4537 extends class_1812 {
    public class_4537(class_1793 settings) {
        super(settings);
    }
}
