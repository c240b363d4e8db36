// Stand-in for Minecraft 1.19.4's Material: whether a block is air or solid.
package net.minecraft;

public final class class_3614 {
    /** AIR */
    public static final class_3614 field_15959 = new class_3614(false);
    /** STONE */
    public static final class_3614 field_15914 = new class_3614(true);

    private final boolean solid;

    private class_3614(boolean solid) {
        this.solid = solid;
    }

    /** isSolid */
    public boolean method_15799() {
        return solid;
    }
}
