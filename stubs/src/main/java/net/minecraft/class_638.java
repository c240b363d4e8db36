// Stand-in for Minecraft 1.19.4's ClientWorld: the client's world.
package net.minecraft;

import java.util.function.BooleanSupplier;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }

    /** tick */
    public void method_8441(BooleanSupplier shouldKeepTicking) {
        tick();
    }
}
