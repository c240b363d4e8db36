// Stand-in for Minecraft 1.19.4's DamageType: an id and its message id (fields keep plain names; the table lacks them).
package net.minecraft;

public final class class_8110 {
    public final String id;
    public final String msgId;

    public class_8110(String id, String msgId) {
        this.id = id;
        this.msgId = msgId;
    }

    @Override
    public String toString() {
        return id;
    }
}
