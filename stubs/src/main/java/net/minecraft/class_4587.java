// Stand-in for Minecraft 1.19.4's MatrixStack: passed along when drawing (nothing renders).
package net.minecraft;

public class class_4587 {
}
