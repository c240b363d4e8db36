// Stand-in for Minecraft 1.19.4's NbtList: an ordered list of NBT elements.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Accepts mixed element types, unlike Minecraft's NbtList, whose add and set throw on a type
 * differing from the list's.
 */
public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> value = new ArrayList<>();

    @Override public class_2520 get(int i) { return value.get(i); }
    @Override public class_2520 set(int i, class_2520 e) { return value.set(i, e); }
    @Override public void add(int i, class_2520 e) { value.add(i, e); }
    @Override public class_2520 remove(int i) { return value.remove(i); }
    @Override public int size() { return value.size(); }

    /** getCompound */
    public class_2487 method_10602(int i) {
        return i >= 0 && i < size() && get(i) instanceof class_2487 c ? c : new class_2487();
    }

    /** getHeldType */
    public byte method_10601() { return value.isEmpty() ? 0 : value.get(0).method_10711(); }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 e : value) copy.add(e.method_10707());
        return copy;
    }

    @Override
    public byte method_10711() { return 9; }
}
