// Stand-in for Minecraft 1.19.4's MutableText: literal or translatable content, appended siblings and formattings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    /** The formattings given to this text, in order. */
    public final List<class_124> formatting = new ArrayList<>();

    /** A literal text when args is null, else a translation key with its arguments. */
    class_5250(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    /** append */
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /** formatted */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(text);
        if (args != null) {
            for (Object arg : args) sb.append(' ').append(arg instanceof class_2561 t ? t.getString() : String.valueOf(arg));
        }
        for (class_2561 sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
