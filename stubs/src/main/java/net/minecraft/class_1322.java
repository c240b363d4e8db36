// Stand-in for Minecraft 1.19.4's EntityAttributeModifier: id, name, amount and operation; equal by id.
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    private final UUID uuid;
    private final String name;
    private final double value;
    private final class_1323 operation;

    public class_1322(String name, double value, class_1323 operation) {
        this(UUID.randomUUID(), name, value, operation);
    }

    public class_1322(UUID uuid, String name, double value, class_1323 operation) {
        this.uuid = uuid;
        this.name = name;
        this.value = value;
        this.operation = operation;
    }

    /** getId */
    public UUID method_6189() {
        return uuid;
    }

    /** getName */
    public String method_6185() {
        return name;
    }

    /** getOperation */
    public class_1323 method_6182() {
        return operation;
    }

    /** getValue */
    public double method_6186() {
        return value;
    }

    /** toNbt */
    public class_2487 method_26860() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("Name", name);
        nbt.method_10549("Amount", value);
        nbt.method_10569("Operation", operation.method_6191());
        nbt.method_25927("UUID", uuid);
        return nbt;
    }

    /** fromNbt: null when the data is bad. */
    public static class_1322 method_26859(class_2487 nbt) {
        try {
            return new class_1322(nbt.method_25926("UUID"), nbt.method_10558("Name"), nbt.method_10574("Amount"), class_1323.method_6190(nbt.method_10550("Operation")));
        } catch (Exception e) {
            // Returns null without logging, unlike Minecraft, which logs a warning before
            // returning null.
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1322 m && uuid.equals(m.uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + value + ", operation=" + operation + ", name='" + name + "', id=" + uuid + "}";
    }

    /** Operation: ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL */
    public enum class_1323 {
        field_6328, field_6330, field_6331;

        /** getId */
        public int method_6191() {
            return ordinal();
        }

        /** fromId */
        public static class_1323 method_6190(int id) {
            if (id < 0 || id >= values().length) throw new IllegalArgumentException("No operation with value " + id);
            return values()[id];
        }
    }
}
