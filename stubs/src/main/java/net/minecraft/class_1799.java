// Stand-in for Minecraft 1.19.4's ItemStack: item, count, NBT (damage and attribute modifiers kept in it), and the item's use hooks.
package net.minecraft;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class class_1799 {
    /** MODIFIER_FORMAT */
    public static final DecimalFormat field_8029 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    /** EMPTY */
    public static final class_1799 field_8037 = new class_1799((class_1935) null);

    private final class_1792 field_8038;
    private int field_8031;
    private class_2487 field_8040;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.field_8038 = item == null ? null : item.method_8389();
        this.field_8031 = count;
        if (field_8038 != null && field_8038.method_7846()) method_7974(method_7919());
    }

    /** getItem: air when empty. */
    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : field_8038;
    }

    /** isOf */
    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    /** isEmpty: no item, air, or a count of 0 or less. */
    public boolean method_7960() {
        return this == field_8037 || field_8038 == null || field_8038 == class_1802.field_8162 || field_8031 <= 0;
    }

    /** getCount */
    public int method_7947() {
        return method_7960() ? 0 : field_8031;
    }

    /** setCount */
    public void method_7939(int count) {
        this.field_8031 = count;
    }

    /** increment */
    public void method_7933(int amount) {
        method_7939(field_8031 + amount);
    }

    /** decrement */
    public void method_7934(int amount) {
        method_7933(-amount);
    }

    /** getMaxCount */
    public int method_7914() {
        return method_7909().method_7882();
    }

    /** isStackable */
    public boolean method_7946() {
        return method_7914() > 1 && (!method_7963() || !method_7986());
    }

    /** split: takes up to amount off this stack into a new one. */
    public class_1799 method_7971(int amount) {
        int i = Math.min(amount, method_7947());
        class_1799 split = method_46651(i);
        method_7934(i);
        return split;
    }

    /** copy */
    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        return method_46651(field_8031);
    }

    /** copyWithCount */
    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(field_8038, count);
        copy.field_8040 = field_8040 == null ? null : field_8040.method_10707();
        return copy;
    }

    /** areItemsEqual */
    public static boolean method_7984(class_1799 left, class_1799 right) {
        return left.method_31574(right.method_7909());
    }

    /** canCombine: same item and equal NBT. */
    public static boolean method_31577(class_1799 stack, class_1799 other) {
        if (!stack.method_31574(other.method_7909())) return false;
        if (stack.method_7960() && other.method_7960()) return true;
        return Objects.equals(stack.field_8040, other.field_8040);
    }

    /** hasNbt */
    public boolean method_7985() {
        return !method_7960() && field_8040 != null && !field_8040.method_33133();
    }

    /** getNbt */
    public class_2487 method_7969() {
        return field_8040;
    }

    /** getOrCreateNbt */
    public class_2487 method_7948() {
        if (field_8040 == null) field_8040 = new class_2487();
        return field_8040;
    }

    /** setNbt */
    public void method_7980(class_2487 nbt) {
        this.field_8040 = nbt;
        if (method_7963()) method_7974(method_7919());
    }

    /** getMaxDamage */
    public int method_7936() {
        return method_7909().method_7841();
    }

    /** isDamageable */
    public boolean method_7963() {
        return !method_7960() && method_7909().method_7846();
    }

    /** isDamaged */
    public boolean method_7986() {
        return method_7963() && method_7919() > 0;
    }

    /** getDamage: the "Damage" key. */
    public int method_7919() {
        return field_8040 == null ? 0 : field_8040.method_10550("Damage");
    }

    /** setDamage */
    public void method_7974(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    /** damage: wears the stack; true when the wear reaches max damage, which the caller breaks. */
    public boolean method_7970(int amount, class_5819 random, class_3222 player) {
        if (!method_7963() || amount == 0) return false;
        // The random source and player are ignored: there is no Unbreaking chance to skip wear and
        // no durability trigger for the player, as Minecraft has.
        int damage = method_7919() + amount;
        method_7974(damage);
        return damage >= method_7936();
    }

    /** addAttributeModifier: kept in the "AttributeModifiers" list; a null slot applies in every slot. */
    public void method_7916(class_1320 attribute, class_1322 modifier, class_1304 slot) {
        class_2487 nbt = method_7948();
        if (!nbt.method_10573("AttributeModifiers", 9)) nbt.method_10566("AttributeModifiers", new class_2499());
        class_2487 tag = modifier.method_26860();
        tag.method_10582("AttributeName", class_7923.field_41190.method_10221(attribute).toString());
        if (slot != null) tag.method_10582("Slot", slot.method_5923());
        nbt.method_10554("AttributeModifiers", 10).add(tag);
    }

    /** getAttributeModifiers: the item's own for the slot, then the stack's for the slot. */
    public Multimap<class_1320, class_1322> method_7926(class_1304 slot) {
        // The stack's modifiers are added to the item's own here; Minecraft uses only the stack's
        // "AttributeModifiers" list when one is present and falls back to the item's only when it
        // is not.
        Multimap<class_1320, class_1322> map = LinkedHashMultimap.create(method_7909().method_7844(slot));
        if (method_7985() && field_8040.method_10573("AttributeModifiers", 9)) {
            class_2499 list = field_8040.method_10554("AttributeModifiers", 10);
            for (int i = 0; i < list.size(); i++) {
                class_2487 tag = list.method_10602(i);
                if (tag.method_10573("Slot", 8) && !tag.method_10558("Slot").equals(slot.method_5923())) continue;
                class_1320 attribute = class_7923.field_41190.method_10223(class_2960.method_12829(tag.method_10558("AttributeName")));
                class_1322 modifier = attribute == null ? null : class_1322.method_26859(tag);
                if (modifier != null) map.put(attribute, modifier);
            }
        }
        return map;
    }

    /** use */
    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return method_7909().method_7836(world, user, hand);
    }

    /** finishUsing */
    public class_1799 method_7910(class_1937 world, class_1309 user) {
        return method_7909().method_7861(this, world, user);
    }

    /** usageTick */
    public void method_7949(class_1937 world, class_1309 user, int remainingUseTicks) {
        method_7909().method_7852(world, user, this, remainingUseTicks);
    }

    /** onStoppedUsing */
    public void method_7930(class_1937 world, class_1309 user, int remainingUseTicks) {
        method_7909().method_7840(this, world, user, remainingUseTicks);
    }

    /** inventoryTick */
    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!method_7960()) method_7909().method_7888(this, world, entity, slot, selected);
    }

    /** getMaxUseTime */
    public int method_7935() {
        return method_7909().method_7881(this);
    }

    /** isFood */
    public boolean method_19267() {
        return method_7909().method_19263();
    }

    /** getName */
    public class_2561 method_7964() {
        // A custom name in the stack's display NBT is ignored here, unlike Minecraft, which shows
        // it instead of the item's name.
        return method_7909().method_7864(this);
    }

    /** getTooltip: the name line, then the item's lines. */
    public List<class_2561> method_7950(class_1657 player, class_1836 context) {
        // Only the name and the item's own lines go in here; Minecraft also adds lines such as
        // enchantments and attribute modifiers.
        List<class_2561> list = new ArrayList<>();
        list.add(method_7964());
        method_7909().method_7851(this, player == null ? null : player.method_37908(), list, context);
        return list;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
