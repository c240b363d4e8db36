// Stand-in for Minecraft 1.19.4's MutableText: literal or translatable content, appended siblings and formattings.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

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

    /** append */
    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    /** formatted */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    /** getSiblings */
    public List<class_2561> method_10855() {
        return siblings;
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
    public boolean equals(Object o) {
        return o instanceof class_5250 t && text.equals(t.text) && Arrays.deepEquals(args, t.args)
                && siblings.equals(t.siblings) && formatting.equals(t.formatting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, siblings, formatting);
    }

    @Override
    public String toString() {
        return getString();
    }
}
