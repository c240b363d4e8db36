// Stand-in for Minecraft 1.19.4's Item: max count, max damage, food, and the hooks an item stack calls.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

public class class_1792 implements class_1935 {
    /** ATTACK_DAMAGE_MODIFIER_ID */
    public static final UUID field_8006 = UUID.nameUUIDFromBytes("attack_damage_modifier".getBytes(StandardCharsets.UTF_8));
    /** ATTACK_SPEED_MODIFIER_ID */
    public static final UUID field_8001 = UUID.nameUUIDFromBytes("attack_speed_modifier".getBytes(StandardCharsets.UTF_8));

    private final int field_8013;
    private final int field_8012;
    private final class_4174 field_18672;

    public class_1792(class_1793 settings) {
        this.field_8013 = settings.field_8020;
        this.field_8012 = settings.field_8019;
        this.field_18672 = settings.field_18673;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** use: food starts being eaten, anything else passes. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!method_19263()) return class_1271.method_22430(stack);
        // Eating starts here even when the user cannot eat; Minecraft first checks that the player
        // can eat (always-edible food aside) and otherwise fails the use.
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    /** finishUsing: food is eaten. */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return method_19263() ? user.method_18866(world, stack) : stack;
    }

    /** usageTick */
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    /** onStoppedUsing */
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    /** inventoryTick */
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    /** getMaxUseTime */
    public int method_7881(class_1799 stack) {
        // Every food takes 32 ticks here; Minecraft gives snack food 16.
        return method_19263() ? 32 : 0;
    }

    /** getUseAction */
    public class_1839 method_7853(class_1799 stack) {
        return method_19263() ? class_1839.EAT : class_1839.NONE;
    }

    /** appendTooltip */
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    /** getAttributeModifiers: none by default. */
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return ImmutableMultimap.of();
    }

    /** getMaxCount */
    public int method_7882() {
        return field_8013;
    }

    /** getMaxDamage */
    public int method_7841() {
        return field_8012;
    }

    /** isDamageable */
    public boolean method_7846() {
        return field_8012 > 0;
    }

    /** isFood */
    public boolean method_19263() {
        return field_18672 != null;
    }

    /** getFoodComponent */
    public class_4174 method_19264() {
        return field_18672;
    }

    /** getName: "item.<namespace>.<path>" of its registry id, translatable. */
    public class_2561 method_7864(class_1799 stack) {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return class_2561.method_43471(id == null ? "item.unregistered" : "item." + id.method_12836() + "." + id.method_12832());
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? super.toString() : id.method_12832();
    }

    /** Item settings: max count (64 by default), max damage (which makes the count 1), food. */
    public static class class_1793 {
        int field_8020 = 64;
        int field_8019;
        class_4174 field_18673;

        /** maxCount */
        public class_1793 method_7889(int maxCount) {
            if (field_8019 > 0) throw new RuntimeException("Unable to have damage AND stack.");
            this.field_8020 = maxCount;
            return this;
        }

        /** maxDamage */
        public class_1793 method_7895(int maxDamage) {
            this.field_8019 = maxDamage;
            this.field_8020 = 1;
            return this;
        }

        /** food */
        public class_1793 method_19265(class_4174 foodComponent) {
            this.field_18673 = foodComponent;
            return this;
        }
    }
}
