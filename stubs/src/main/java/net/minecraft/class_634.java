// Stand-in for Minecraft 1.19.4's ClientPlayNetworkHandler: the client's end of its connection.
package net.minecraft;

public class class_634 {
    /** The server side of this client's connection (set by the host). */
    public class_3244 connection;
}
