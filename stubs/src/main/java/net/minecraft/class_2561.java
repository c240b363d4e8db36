// Stand-in for Minecraft 1.19.4's Text: a piece of text whose getString() gives the resolved string (no language files).
package net.minecraft;

public interface class_2561 {
    /** The text with its siblings; a translatable text is its key followed by its arguments. */
    String getString();

    /** of */
    static class_2561 method_30163(String string) {
        return new class_5250(string == null ? "" : string, null);
    }

    /** literal */
    static class_5250 method_43470(String string) {
        return new class_5250(string, null);
    }

    /** translatable */
    static class_5250 method_43471(String key) {
        return new class_5250(key, new Object[0]);
    }

    /** translatable */
    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, args);
    }

    /** empty */
    static class_5250 method_43473() {
        return new class_5250("", null);
    }
}
