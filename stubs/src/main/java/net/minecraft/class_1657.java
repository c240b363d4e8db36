// Stand-in for Minecraft 1.19.4's PlayerEntity: inventory, item use as the interaction manager plays it, screens, stats.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    /** hungerManager */
    private final class_1702 field_7493 = new class_1702();
    /** currentScreenHandler: the open handler, or null */
    public class_1703 field_7512;
    private int screenHandlerSyncId;
    /** The player's name. */
    public final String name;
    /** Statistic counts by stat. */
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();

    protected class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
    }

    /** createPlayerAttributes: the living attributes and the player's */
    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1F).method_26867(class_5134.field_23723);
    }

    @Override
    protected class_5132 defaultAttributes() {
        return method_26956().method_26866();
    }

    /** tick: the living tick (a method of its own here, as the mod's mixin injects at its end) */
    @Override
    public void method_5773() {
        super.method_5773();
    }

    /** tickMovement: the inventory's items first, then the living movement */
    @Override
    public void method_6007() {
        method_31548().method_7381();
        super.method_6007();
    }

    @Override
    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        return pose == class_4050.field_18081 ? 1.27F : 1.62F;
    }

    /** getHungerManager */
    public class_1702 method_7344() {
        return field_7493;
    }

    /** eatFood: the hunger manager eats, then the living entity applies the food's effects */
    @Override
    public class_1799 method_18866(class_1937 world, class_1799 stack) {
        field_7493.method_7579(stack.method_7909(), stack);
        return super.method_18866(world, stack);
    }

    /** getInventory */
    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) return inventory.method_7391();
        if (slot == class_1304.field_6171) return inventory.field_7544.get(0);
        return inventory.field_7548.get(slot.method_5927());
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.field_7547.set(inventory.field_7545, stack);
        else if (slot == class_1304.field_6171) inventory.field_7544.set(0, stack);
        else inventory.field_7548.set(slot.method_5927(), stack);
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return inventory.field_7548;
    }

    @Override
    public Iterable<class_1799> method_5877() {
        return java.util.List.of(method_6047(), method_6079());
    }

    /** Uses the item in a hand as the interaction manager does: a different stack in the result replaces the held one, an empty one clears the hand. */
    public class_1269 useItem(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960()) return class_1269.field_5811;
        int count = stack.method_7947(), damage = stack.method_7919();
        class_1271<class_1799> result = stack.method_7913(field_6002, this, hand);
        class_1799 value = result.method_5466();
        if (value == stack && value.method_7947() == count && value.method_7935() <= 0 && value.method_7919() == damage) return result.method_5467();
        if (result.method_5467() == class_1269.field_5814 && value.method_7935() > 0 && !method_6115()) return result.method_5467();
        if (value != stack) method_6122(hand, value);
        if (value.method_7960()) method_6122(hand, class_1799.field_8037);
        return result.method_5467();
    }

    /** Lets go of the used item (stopUsingItem). */
    public void releaseUseItem() {
        method_6075();
    }

    /** playSound: heard by this player, recorded at its position */
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        field_6002.sounds.add(new class_1937.PlayedSound(method_23317(), method_23318(), method_23321(), sound, category, volume, pitch));
    }

    /** incrementStat */
    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /** openHandledScreen: closes any open handler, then opens the factory's with the next sync id. */
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        if (field_7512 != null) method_7346();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, inventory, this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        return OptionalInt.of(screenHandlerSyncId);
    }

    /** closeHandledScreen */
    public void method_7346() {
        if (field_7512 != null) field_7512.method_7595(this);
        field_7512 = null;
    }
}
