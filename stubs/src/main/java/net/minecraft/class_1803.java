// Stand-in for Minecraft 1.19.4's LingeringPotionItem: a thrown potion that lingers.
package net.minecraft;

public class class_1803 extends class_4537 {
    public class_1803(class_1793 settings) {
        super(settings);
    }
}
