// Stand-in for Minecraft 1.19.4's ClientPlayerEntity: the client's player in its client world.
package net.minecraft;

public class class_746 extends class_1657 {
    /** client */
    public final class_310 field_3937;

    public class_746(class_310 client, class_638 world) {
        super(world, "Player");
        this.field_3937 = client;
    }
}
