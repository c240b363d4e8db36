// Stand-in for Minecraft 1.19.4's AbstractBlock: its material, its use hook and the state base.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /** onUse: passes by default. */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** Settings: the material. */
    public static class class_2251 {
        final class_3614 material;

        private class_2251(class_3614 material) {
            this.material = material;
        }

        /** of */
        public static class_2251 method_9637(class_3614 material) {
            return new class_2251(material);
        }
    }

    /** AbstractBlockState */
    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        /** isAir */
        public boolean method_26215() {
            return !block.settings.material.method_15799();
        }

        /** onUse: the block's onUse at the hit's position. */
        public class_1269 method_26174(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return block.method_9534((class_2680) this, world, hit.method_17777(), player, hand, hit);
        }
    }
}
