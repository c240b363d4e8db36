// Stand-in for Minecraft 1.19.4's LivingEntity: health, absorption, attributes, status effects, damage and death, hands and armour, item use.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_1291, class_1293> activeStatusEffects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> syncedEquipment = new EnumMap<>(class_1304.class);
    protected final List<class_1799> handItems = Arrays.asList(class_1799.field_8037, class_1799.field_8037);
    protected final List<class_1799> armorItems = Arrays.asList(class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037);
    private float health, absorption, lastDamageTaken;
    /** timeUntilRegen, hurtTime, deathTime */
    public int field_6008, field_6235, field_6213;
    private class_1799 activeItemStack = class_1799.field_8037;
    private int itemUseTimeLeft;
    private boolean usingItem;
    private class_1268 activeHand = class_1268.MAIN_HAND;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = new class_5131(defaultAttributes());
        this.health = method_6063();
    }

    /** The attributes this entity has: the living ones by default. */
    protected class_5132 defaultAttributes() {
        return method_26827().method_26866();
    }

    /** createLivingAttributes */
    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718).method_26867(class_5134.field_23719).method_26867(class_5134.field_23724).method_26867(class_5134.field_23725);
    }

    // ticking

    @Override
    public void method_5773() {
        super.method_5773();
        method_6076();
        method_30128();
        if (!method_31481()) method_6007();
    }

    @Override
    public void method_5670() {
        super.method_5670();
        if (field_6235 > 0) field_6235--;
        if (field_6008 > 0) field_6008--;
        if (method_29504()) {
            field_6213++;
            if (field_6213 >= 20 && !(this instanceof class_1657)) method_31472();
        }
        method_6050();
    }

    @Override
    protected void tickInVoid() {
        method_5643(method_48923().method_48829(), 4.0F);
    }

    /** tickMovement: frozen ticks thaw by 2 (1 freeze damage every 40 ticks while frozen), then the entity moves by its velocity. */
    public void method_6007() {
        if (!field_6002.field_9236 && !method_29504()) method_32317(Math.max(0, method_32312() - 2));
        if (!field_6002.field_9236 && field_6012 % 40 == 0 && method_32314()) method_5643(method_48923().method_48836(), 1.0F);
        class_243 v = method_18798();
        method_18800(Math.abs(v.field_1352) < 0.003 ? 0 : v.field_1352, Math.abs(v.field_1351) < 0.003 ? 0 : v.field_1351, Math.abs(v.field_1350) < 0.003 ? 0 : v.field_1350);
        method_6091(class_243.field_1353);
    }

    /** travel: moves by the velocity, then gravity 0.08 (levitation lifts instead) and drag (0.546 on the ground, else 0.91; 0.98 upright). */
    public void method_6091(class_243 movementInput) {
        moveBy(method_18798());
        class_243 v = method_18798();
        double vy = v.field_1351;
        class_1293 levitation = method_6112(class_1294.field_5902);
        if (levitation != null) vy += (0.05 * (levitation.method_5578() + 1) - vy) * 0.2;
        else if (!method_5740()) vy -= 0.08;
        float f = method_24828() ? 0.546F : 0.91F;
        method_18800(v.field_1352 * f, vy * 0.98F, v.field_1350 * f);
    }

    // health and damage

    /** getHealth, setHealth (kept between 0 and the max) */
    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = class_3532.method_15363(health, 0.0F, method_6063());
    }

    /** getMaxHealth */
    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    /** heal: only while alive */
    public void method_6025(float amount) {
        if (method_6032() > 0.0F) method_6033(method_6032() + amount);
    }

    /** getAbsorptionAmount, setAbsorptionAmount */
    public float method_6067() {
        return absorption;
    }

    public void method_6073(float amount) {
        absorption = Math.max(0.0F, amount);
    }

    /** isDead */
    public boolean method_29504() {
        return method_6032() <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && method_6032() > 0.0F;
    }

    @Override
    public boolean method_5863() {
        return !method_31481();
    }

    /** kill */
    @Override
    public void method_5768() {
        method_5643(method_48923().method_48829(), Float.MAX_VALUE);
    }

    /** damage: on the server; within 10 ticks of a hit only the part above that hit lands. A direct attacker knocks back. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (field_6002.field_9236 || method_29504()) return false;
        boolean fresh = true;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            method_6074(source, amount - lastDamageTaken);
            lastDamageTaken = amount;
            fresh = false;
        } else {
            lastDamageTaken = amount;
            field_6008 = 20;
            method_6074(source, amount);
            field_6235 = 10;
        }
        class_1297 direct = source.method_5529();
        if (fresh && direct != null) {
            double dx = direct.method_23317() - method_23317(), dz = direct.method_23321() - method_23321();
            while (dx * dx + dz * dz < 1.0E-4) {
                dx = (Math.random() - Math.random()) * 0.01;
                dz = (Math.random() - Math.random()) * 0.01;
            }
            method_6005(0.4F, dx, dz);
        }
        return true;
    }

    /** The game's damage types that bypass armour (its bypasses_armor tag). */
    private static final Set<String> BYPASSES_ARMOR = Set.of("on_fire", "in_wall", "cramming", "drown", "fly_into_wall", "generic", "wither", "dragon_breath", "starve", "fall", "freeze", "stalagmite", "magic", "indirect_magic", "out_of_world", "sonic_boom").stream().map(path -> "minecraft:" + path).collect(Collectors.toSet());

    /** applyArmorToDamage: unless the type bypasses armour, armour and toughness lessen the amount. */
    protected float method_6132(class_1282 source, float amount) {
        if (BYPASSES_ARMOR.contains(source.method_48792().id)) return amount;
        float armor = (float) Math.floor(method_26825(class_5134.field_23724)), toughness = (float) method_26825(class_5134.field_23725);
        return amount * (1.0F - Math.min(20.0F, Math.max(armor / 5.0F, armor - amount / (2.0F + toughness / 4.0F))) / 25.0F);
    }

    /** modifyAppliedDamage: Resistance takes a fifth a level, all of it from amplifier 4 up, except out of the world. */
    protected float method_6036(class_1282 source, float amount) {
        class_1293 resistance = method_6112(class_1294.field_5907);
        if (resistance == null || source.method_48792().id.equals("minecraft:out_of_world")) return amount;
        return Math.max(amount * (25 - (resistance.method_5578() + 1) * 5) / 25.0F, 0.0F);
    }

    /** applyDamage: armour and Resistance, then absorption first, then health. */
    public void method_6074(class_1282 source, float amount) {
        amount = method_6036(source, method_6132(source, amount));
        float rest = Math.max(amount - method_6067(), 0.0F);
        method_6073(method_6067() - (amount - rest));
        if (rest != 0.0F) method_6033(method_6032() - rest);
    }

    /** takeKnockback: away from the given direction, less by knockback resistance */
    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - method_26825(class_5134.field_23718);
        if (strength <= 0.0) return;
        class_243 v = method_18798();
        class_243 w = new class_243(x, 0.0, z).method_1029().method_1021(strength);
        method_18800(v.field_1352 / 2.0 - w.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2.0 + strength) : v.field_1351, v.field_1350 / 2.0 - w.field_1350);
    }

    /** getGroup, isUndead */
    public class_1310 method_6046() {
        return class_1310.field_6290;
    }

    public boolean method_5999() {
        return method_6046() == class_1310.field_6289;
    }

    /** isAffectedBySplashPotions */
    public boolean method_6086() {
        return true;
    }

    // attributes

    /** getAttributes */
    public class_5131 method_6127() {
        return attributes;
    }

    /** getAttributeInstance */
    public class_1324 method_5996(class_1320 attribute) {
        return attributes.method_26842(attribute);
    }

    /** getAttributeValue */
    public double method_26825(class_1320 attribute) {
        return attributes.method_26852(attribute);
    }

    /** getAttributeBaseValue */
    public double method_26826(class_1320 attribute) {
        return attributes.method_26856(attribute);
    }

    // status effects

    /** tickStatusEffects: each effect applies and counts down; run-out ones are removed. */
    protected void method_6050() {
        for (class_1293 effect : new ArrayList<>(activeStatusEffects.values())) {
            if (activeStatusEffects.get(effect.method_5579()) != effect) continue;
            if (!effect.method_5585(this, () -> method_6009(effect, true, null))) {
                activeStatusEffects.remove(effect.method_5579());
                method_6129(effect);
            }
        }
    }

    /** getStatusEffects: the live view of the active effects */
    public Collection<class_1293> method_6026() {
        return activeStatusEffects.values();
    }

    /** clearStatusEffects: on the server, removes each effect through onStatusEffectRemoved; true if any was removed */
    public boolean method_6012() {
        if (field_6002.field_9236 || activeStatusEffects.isEmpty()) return false;
        for (class_1293 effect : new ArrayList<>(activeStatusEffects.values())) {
            activeStatusEffects.remove(effect.method_5579());
            method_6129(effect);
        }
        return true;
    }

    /** hasStatusEffect, getStatusEffect */
    public boolean method_6059(class_1291 effect) {
        return activeStatusEffects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return activeStatusEffects.get(effect);
    }

    /** addStatusEffect */
    public boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    /** addStatusEffect: a new effect is applied; an existing one is upgraded. */
    public boolean method_37222(class_1293 effect, class_1297 source) {
        if (!method_6049(effect)) return false;
        class_1293 old = activeStatusEffects.get(effect.method_5579());
        if (old == null) {
            activeStatusEffects.put(effect.method_5579(), effect);
            method_6020(effect, source);
            return true;
        }
        if (old.method_5590(effect)) {
            method_6009(old, true, source);
            return true;
        }
        return false;
    }

    /** canHaveStatusEffect: the undead take no poison */
    public boolean method_6049(class_1293 effect) {
        return !(method_5999() && effect.method_5579() == class_1294.field_5899);
    }

    /** onStatusEffectApplied, onStatusEffectUpgraded, onStatusEffectRemoved: the effect's attribute modifiers */
    protected void method_6020(class_1293 effect, class_1297 source) {
        effect.method_5579().method_5555(this, attributes, effect.method_5578());
    }

    protected void method_6009(class_1293 effect, boolean reapply, class_1297 source) {
        if (reapply) {
            effect.method_5579().method_5562(this, attributes, effect.method_5578());
            effect.method_5579().method_5555(this, attributes, effect.method_5578());
        }
    }

    protected void method_6129(class_1293 effect) {
        effect.method_5579().method_5562(this, attributes, effect.method_5578());
    }

    // equipment

    /** getEquippedStack */
    public class_1799 method_6118(class_1304 slot) {
        return slot.method_46643() ? armorItems.get(slot.method_5927()) : handItems.get(slot.method_5927());
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        (slot.method_46643() ? armorItems : handItems).set(slot.method_5927(), stack);
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return armorItems;
    }

    @Override
    public Iterable<class_1799> method_5877() {
        return handItems;
    }

    /** getStackInHand, setStackInHand */
    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.MAIN_HAND ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.MAIN_HAND ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    /** getMainHandStack, getOffHandStack */
    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    /** sendEquipmentChanges: when a slot's stack changed, the old stack's modifiers come off and the new one's go on. */
    public void method_30128() {
        for (class_1304 slot : class_1304.values()) {
            class_1799 old = syncedEquipment.getOrDefault(slot, class_1799.field_8037);
            class_1799 now = method_6118(slot);
            if (class_1799.method_31577(old, now) && old.method_7947() == now.method_7947()) continue;
            if (!old.method_7960()) attributes.method_26847(old.method_7926(slot));
            if (!now.method_7960()) attributes.method_26854(now.method_7926(slot));
            syncedEquipment.put(slot, now.method_7972());
        }
    }

    // item use

    /** tickActiveItemStack */
    protected void method_6076() {
        if (!method_6115()) return;
        class_1799 held = method_5998(method_6058());
        if (class_1799.method_7984(held, activeItemStack)) {
            activeItemStack = held;
            method_37119(activeItemStack);
        } else {
            method_6021();
        }
    }

    /** tickItemStackUsage: usageTick with the time left, then finish when the count reaches exactly 0. */
    private void method_37119(class_1799 stack) {
        stack.method_7949(field_6002, this, method_6014());
        if (--itemUseTimeLeft == 0) method_6040();
    }

    /** consumeItem: finishUsing; a different stack returned replaces the held one. */
    protected void method_6040() {
        class_1268 hand = method_6058();
        if (activeItemStack != method_5998(hand)) {
            method_6075();
            return;
        }
        if (!activeItemStack.method_7960() && method_6115()) {
            class_1799 result = activeItemStack.method_7910(field_6002, this);
            if (result != activeItemStack) method_6122(hand, result);
            method_6021();
        }
    }

    /** setCurrentHand: starts using the hand's stack for its max use time. */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        activeItemStack = stack;
        itemUseTimeLeft = stack.method_7935();
        usingItem = true;
        activeHand = hand;
    }

    /** stopUsingItem: onStoppedUsing with the time left. */
    public void method_6075() {
        if (!activeItemStack.method_7960()) activeItemStack.method_7930(field_6002, this, method_6014());
        method_6021();
    }

    /** clearActiveItem */
    public void method_6021() {
        usingItem = false;
        activeItemStack = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    /** isUsingItem, getActiveItem, getActiveHand, getItemUseTimeLeft, getItemUseTime */
    public boolean method_6115() {
        return usingItem;
    }

    public class_1799 method_6030() {
        return activeItemStack;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public int method_6014() {
        return itemUseTimeLeft;
    }

    /** eatFood: applies the food's effects (by their chances) and uses one up. */
    public class_1799 method_18866(class_1937 world, class_1799 stack) {
        if (stack.method_19267()) {
            for (var pair : stack.method_7909().method_19264().method_19235()) {
                if (!world.field_9236 && pair.getFirst() != null && world.field_9229.method_43057() < pair.getSecond()) method_6092(new class_1293(pair.getFirst()));
            }
            stack.method_7934(1);
        }
        return stack;
    }
}
