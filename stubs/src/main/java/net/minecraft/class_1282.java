// Stand-in for Minecraft 1.19.4's DamageSource: a damage type with the entity to blame.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public class_1282(class_6880<class_8110> type, class_1297 attacker) {
        this(type, attacker, attacker);
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null);
    }

    /** getType */
    public class_8110 method_48792() {
        return type.comp_349();
    }

    /** getName: the type's message id */
    public String method_5525() {
        return method_48792().msgId;
    }

    /** getAttacker: the entity to blame */
    public class_1297 method_5529() {
        return attacker;
    }

    @Override
    public String toString() {
        return "DamageSource (" + method_5525() + ")";
    }
}
