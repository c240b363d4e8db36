// Stand-in for Minecraft 1.19.4's TextRenderer: drawing text draws nothing (6 pixels a character).
package net.minecraft;

public class class_327 {
    /** draw: returns the x after the text. */
    public int method_30883(class_4587 matrices, class_2561 text, float x, float y, int color) {
        return (int) x + text.getString().length() * 6;
    }
}
