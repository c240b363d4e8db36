// Stand-in for Minecraft 1.19.4's Identifier: a namespace and a path, shown as "ns:path".
package net.minecraft;

/**
 * Checks no characters, unlike Minecraft's Identifier, which throws on an invalid namespace or
 * path, where tryParse gives null.
 */
public class class_2960 {
    private final String field_13353;
    private final String field_13355;

    public class_2960(String namespace, String path) {
        this.field_13353 = namespace;
        this.field_13355 = path;
    }

    /** "ns:path", or "path" in the minecraft namespace. */
    public class_2960(String id) {
        this(id.indexOf(':') >= 0 ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    /** tryParse */
    public static class_2960 method_12829(String id) {
        return id == null ? null : new class_2960(id);
    }

    /** getNamespace */
    public String method_12836() {
        return field_13353;
    }

    /** getPath */
    public String method_12832() {
        return field_13355;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && field_13353.equals(id.field_13353) && field_13355.equals(id.field_13355);
    }

    @Override
    public int hashCode() {
        return 31 * field_13353.hashCode() + field_13355.hashCode();
    }

    @Override
    public String toString() {
        return field_13353 + ":" + field_13355;
    }
}
