// Stand-in for Minecraft 1.19.4's StatusEffects: the effects the code uses, with the game's raw ids.
package net.minecraft;

public class class_1294 {
    /** SLOWNESS */
    public static final class_1291 field_5909 = new class_1291(2, "slowness").method_5566(class_5134.field_23719, id("slowness"), -0.15, class_1322.class_1323.field_6331);
    /** RESISTANCE */
    public static final class_1291 field_5907 = new class_1291(11, "resistance");
    /** INVISIBILITY */
    public static final class_1291 field_5905 = new class_1291(14, "invisibility");
    /** POISON: 1 damage every 25 >> amplifier ticks while health is above 1 */
    public static final class_1291 field_5899 = new class_1291(19, "poison") {
        @Override
        public boolean method_5552(int duration, int amplifier) {
            int i = 25 >> amplifier;
            return i <= 0 || duration % i == 0;
        }

        @Override
        public void method_5572(class_1309 entity, int amplifier) {
            if (entity.method_6032() > 1.0F) entity.method_5643(entity.method_48923().method_48831(), 1.0F);
        }
    };
    /** HEALTH_BOOST: +4 max health a level; health comes down to the max when it ends */
    public static final class_1291 field_5914 = new class_1291(21, "health_boost") {
        @Override
        public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
            super.method_5562(entity, attributes, amplifier);
            if (entity.method_6032() > entity.method_6063()) entity.method_6033(entity.method_6063());
        }
    }.method_5566(class_5134.field_23716, id("health_boost"), 4.0, class_1322.class_1323.field_6328);
    /** GLOWING */
    public static final class_1291 field_5912 = new class_1291(24, "glowing");
    /** LEVITATION: lifts the entity as it moves */
    public static final class_1291 field_5902 = new class_1291(25, "levitation");

    private static String id(String name) {
        return java.util.UUID.nameUUIDFromBytes(("effect." + name).getBytes()).toString();
    }
}
