package com.example.main.SpellUtil;

import com.example.main.SpellUtil.DamageTypes.ModDamageTypes;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/**
 * Helpers the spells and their entities share: hitscans, area searches and blasts, particle lines,
 * hands and attribute modifiers.
 */
public class GenericSpellAbilities {

    private record Hit(class_1297 entity, class_243 pos, double distance) {}

    /**
     * Finds what the player looks at, hurting nothing. Never returns null.
     *
     * @param world      the world to search
     * @param player     the player whose eyes and look the ray follows
     * @param range      how far the ray reaches, stopping at the first block
     * @param livingOnly true to select only living entities, false for any entity
     */
    public static HitValues HitscanSelect(class_1937 world, class_1657 player, float range, boolean livingOnly) {
        return trace(world, player, range, 1, livingOnly);
    }

    /**
     * Hurts the entities along the player's look, nearest first, crediting the spell's onHit and onKill.
     *
     * @param player     the caster, credited with the hits
     * @param world      the world to search
     * @param maxTargets how many entities the ray may go through
     * @param range      how far the ray reaches, stopping at the first block
     * @param damage     the damage each target takes
     * @param livingOnly true to hit only living entities, false for any entity
     * @param spell      the spell credited
     * @param stack      the stack the spell was cast from
     */
    public static HitValues HitscanAttack(class_1657 player, class_1937 world, int maxTargets, float range, float damage, boolean livingOnly, Spell spell, class_1799 stack) {
        HitValues values = trace(world, player, range, maxTargets, livingOnly);
        if (!world.field_9236) {
            for (class_1297 target : values.getTargets()) {
                spell.onHit(player, world, target, 1f);
                target.method_5643(target.method_48923().method_48802(player), 0.01f);
                target.method_5643(ModDamageTypes.of(world, ModDamageTypes.MAGIC_TICK), damage);
                if (!target.method_5805()) {
                    spell.onKill(player, world, target);
                }
            }
        }
        return values;
    }

    private static HitValues trace(class_1937 world, class_1657 player, float range, int maxTargets, boolean livingOnly) {
        class_243 start = player.method_33571();
        class_243 end = start.method_1019(player.method_5828(1.0f).method_1021(range));
        class_3965 block = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));
        if (block.method_17783() != class_239.class_240.field_1333) {
            end = block.method_17784();
        }
        class_243 stop = end;
        class_238 area = new class_238(start.field_1352, start.field_1351, start.field_1350, stop.field_1352, stop.field_1351, stop.field_1350).method_1014(1.0);

        List<Hit> hits = new ArrayList<>();
        for (class_1297 entity : world.method_8390(class_1297.class, area, e -> e != player && e.method_5805() && (!livingOnly || e instanceof class_1309))) {
            Optional<class_243> pos = entity.method_5829().method_992(start, stop);
            pos.ifPresent(p -> hits.add(new Hit(entity, p, p.method_1022(start))));
        }
        hits.sort(Comparator.comparingDouble(Hit::distance));

        List<class_1297> targets = new ArrayList<>();
        class_243 endPos = stop;
        for (Hit hit : hits) {
            if (targets.size() >= maxTargets) {
                break;
            }
            targets.add(hit.entity());
            if (targets.size() == maxTargets) {
                endPos = hit.pos();
            }
        }
        return new HitValues(endPos, targets);
    }

    /**
     * The entities of the given class near the centre entity, as a new list that may be changed.
     *
     * @param radius    how far from the centre's position to look
     * @param world     the world to search
     * @param centre    the entity searched around; never in the list
     * @param round     true to keep only entities whose position is within the radius, false for the whole cube
     * @param aliveOnly true to leave out entities that are dead or removed
     * @param type      the class the entities must have
     */
    public static <T extends class_1297> List<T> GetNearbyEntities(float radius, class_1937 world, class_1297 centre, boolean round, boolean aliveOnly, Class<T> type) {
        class_243 pos = centre.method_19538();
        class_238 area = new class_238(pos.field_1352 - radius, pos.field_1351 - radius, pos.field_1350 - radius,
                pos.field_1352 + radius, pos.field_1351 + radius, pos.field_1350 + radius);
        return new ArrayList<>(world.method_8390(type, area, e -> e != centre
                && (!round || e.method_19538().method_1022(pos) <= radius)
                && (!aliveOnly || e.method_5805())));
    }

    /**
     * The stack in the hand that does not hold the given stack (the main hand when neither holds it).
     *
     * @param player the player whose hands are read
     * @param stack  the stack in the one hand, usually the spell book
     */
    public static class_1799 GetOppositeHandStack(class_1657 player, class_1799 stack) {
        return player.method_6047() == stack ? player.method_6079() : player.method_6047();
    }

    /**
     * Adds particles along a line.
     *
     * @param world   the world to add them to
     * @param from    where the line starts
     * @param to      where the line ends
     * @param effect  the particle
     * @param spacing the distance between two particles
     */
    public static void addParticles(class_1937 world, class_243 from, class_243 to, class_2394 effect, float spacing) {
        class_243 step = to.method_1020(from).method_1029().method_1021(spacing);
        int count = (int) (from.method_1022(to) / spacing);
        class_243 pos = from;
        for (int i = 0; i <= count; i++) {
            world.method_8406(effect, pos.field_1352, pos.field_1351, pos.field_1350, 0, 0, 0);
            pos = pos.method_1019(step);
        }
    }

    /**
     * Hurts every living entity in a flat box around the centre and throws it outward, crediting the
     * spell's onHit and onKill. Neither the centre nor the player is hurt.
     *
     * @param damage    the damage each entity takes
     * @param radius    how far the box reaches out sideways from the centre's bounding box
     * @param height    how far the box reaches up and down from the centre's bounding box
     * @param world     the world to search
     * @param centre    the entity the blast comes from
     * @param player    the caster, credited with the hits
     * @param spell     the spell credited
     * @param knockback the sideways speed given away from the centre
     * @param lift      the upward speed given
     */
    public static void explodeFlatAoe(float damage, float radius, float height, class_1937 world, class_1297 centre, class_1657 player, Spell spell, float knockback, float lift) {
        if (world.field_9236) {
            return;
        }
        class_238 area = centre.method_5829().method_1009(radius, height, radius);
        List<class_1309> targets = world.method_8390(class_1309.class, area, e -> e != centre && e != player && e.method_5805());
        for (class_1309 target : targets) {
            spell.onHit(player, world, target, 1f);
            target.method_5643(target.method_48923().method_48802(player), 0.01f);
            target.method_5643(ModDamageTypes.of(world, ModDamageTypes.MAGIC_TICK), damage);
            push(target, centre, knockback, lift);
            if (!target.method_5805()) {
                spell.onKill(player, world, target);
            }
        }
    }

    /**
     * Pushes the target sideways away from the centre, or towards it when strength is below 0, and up.
     *
     * @param target   the entity pushed
     * @param centre   the entity it is pushed away from
     * @param strength the sideways speed given
     * @param lift     the upward speed given
     */
    public static void push(class_1297 target, class_1297 centre, double strength, double lift) {
        class_243 away = target.method_19538().method_1020(centre.method_19538());
        away = new class_243(away.field_1352, 0, away.field_1350).method_1029().method_1021(strength);
        target.method_45319(new class_243(away.field_1352, lift, away.field_1350));
    }

    /**
     * Removes one attribute modifier with the given name from the stack's own modifiers.
     *
     * @param stack the stack holding the modifiers in its NBT
     * @param name  the modifier's name, the first argument it was made with
     */
    public static void removeAttributeModifier(class_1799 stack, String name) {
        class_2487 nbt = stack.method_7969();
        if (nbt == null) {
            return;
        }
        class_2499 list = nbt.method_10554("AttributeModifiers", class_2520.field_33260);
        for (int i = 0; i < list.size(); i++) {
            class_1322 modifier = class_1322.method_26859(list.method_10602(i));
            if (modifier != null && name.equals(modifier.method_6185())) {
                list.remove(i);
                if (list.isEmpty()) {
                    nbt.method_10551("AttributeModifiers");
                }
                return;
            }
        }
    }
}
