// Stand-in for Minecraft 1.19.4's BlockItem: an item for a block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 field_7901;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.field_7901 = block;
    }

    /** getBlock */
    public class_2248 method_7711() {
        return field_7901;
    }
}
