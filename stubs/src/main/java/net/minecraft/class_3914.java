// Stand-in for Minecraft 1.19.4's ScreenHandlerContext: where a handler was opened (nothing here reads it).
package net.minecraft;

public interface class_3914 {
    /** EMPTY */
    class_3914 field_17304 = new class_3914() {
    };

    /** create */
    static class_3914 method_17392(class_1937 world, class_2338 pos) {
        return new class_3914() {
        };
    }
}
