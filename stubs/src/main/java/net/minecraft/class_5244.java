// Stand-in for Minecraft 1.19.4's ScreenTexts: the shared empty text and a space.
package net.minecraft;

public class class_5244 {
    /** EMPTY */
    public static final class_2561 field_39003 = class_2561.method_43473();

    /** space */
    public static class_5250 method_48320() {
        return class_2561.method_43470(" ");
    }
}
