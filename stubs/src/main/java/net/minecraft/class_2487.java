// Stand-in for Minecraft 1.19.4's NbtCompound: typed values by key (numbers, strings, int arrays, compounds, lists).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    /**
     * Only bytes, ints, floats, doubles, strings and int arrays are stored as raw values; the
     * game's short, long, byte-array and long-array kinds have no putter here.
     */
    static byte typeOf(Object v) {
        if (v instanceof Byte) return 1;
        if (v instanceof Integer) return 3;
        if (v instanceof Float) return 5;
        if (v instanceof Double) return 6;
        if (v instanceof String) return 8;
        if (v instanceof int[]) return 11;
        return ((class_2520) v).method_10711();
    }

    private Number number(String key) {
        return entries.get(key) instanceof Number n ? n : 0;
    }

    public void method_10567(String key, byte value) { entries.put(key, value); }
    public void method_10569(String key, int value) { entries.put(key, value); }
    public void method_10548(String key, float value) { entries.put(key, value); }
    public void method_10549(String key, double value) { entries.put(key, value); }
    public void method_10556(String key, boolean value) { entries.put(key, (byte) (value ? 1 : 0)); }
    public void method_10582(String key, String value) { entries.put(key, Objects.requireNonNull(value)); }

    /** putIntArray: keeps the array given (no copy). */
    public void method_10539(String key, int[] value) { entries.put(key, value); }

    /** putUuid: four ints, as the game stores it. */
    public void method_25927(String key, UUID uuid) {
        long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
        entries.put(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    /**
     * This returns the element just stored, whereas the game's put returns the element the key
     * held before, or null.
     */
    public class_2520 method_10566(String key, class_2520 element) { entries.put(key, element); return element; }

    public byte method_10571(String key) { return number(key).byteValue(); }
    public int method_10550(String key) { return number(key).intValue(); }
    public float method_10583(String key) { return number(key).floatValue(); }
    public double method_10574(String key) { return number(key).doubleValue(); }
    public boolean method_10577(String key) { return method_10571(key) != 0; }
    public String method_10558(String key) { return entries.get(key) instanceof String s ? s : ""; }

    /** getIntArray: the stored array itself, or a new empty one. */
    public int[] method_10561(String key) { return entries.get(key) instanceof int[] a ? a : new int[0]; }

    /** getList: the stored list when it holds the given type (or is empty), else a new empty list. */
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.method_10601() == type)) return list;
        return new class_2499();
    }

    public UUID method_25926(String key) {
        int[] a = method_10561(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    /** contains(key, type); type 99 matches any number. */
    public boolean method_10573(String key, int type) {
        Object v = entries.get(key);
        byte t = v == null ? 0 : typeOf(v);
        return t == type || type == 99 && t >= 1 && t <= 6;
    }

    public void method_10551(String key) { entries.remove(key); }

    public boolean method_33133() { return entries.isEmpty(); }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v instanceof int[] a ? a.clone() : v instanceof class_2520 e ? e.method_10707() : v));
        return copy;
    }

    @Override
    public byte method_10711() { return 10; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof class_2487 other) || !entries.keySet().equals(other.entries.keySet())) return false;
        for (String k : entries.keySet()) if (!Objects.deepEquals(entries.get(k), other.entries.get(k))) return false;
        return true;
    }

    /**
     * Unlike the game, this hashes the keys only; equal compounds still get equal hashes.
     */
    @Override
    public int hashCode() { return entries.keySet().hashCode(); }
}
