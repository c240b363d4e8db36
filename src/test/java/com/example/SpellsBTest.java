/*
 * Each test drives one spell from a spell book on a shared GameTest world, casting or holding it,
 * advancing ticks, then checking mana, health, attributes, effects and spawned entities. The
 * helpers below read attributes, collect entities by type, spawn player targets, build worn item
 * stacks, and cast from the crouched pose. The book's state lives in its "usageindex" and
 * "cooldownindex" slots, which tests read and sometimes overwrite to force a recast. The mana
 * figures rest on the player holding 250 before a cast, as the early-release Warden Blast test
 * shows.
 */
package com.example;

import com.example.main.Attributes.ModAttributes;
import com.example.main.Entity.custom.ChromaticOrbEntity;
import com.example.main.Entity.custom.GravityHelperEntity;
import com.example.main.Entity.custom.IcycleEntity;
import com.example.main.Entity.custom.MeteorEntity;
import com.example.main.Entity.sigils.Sigil;
import com.example.main.SpellUtil.DamageTypes.ModDamageTypes;
import com.example.main.Spells.ModSpells;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1320;
import net.minecraft.class_1538;
import net.minecraft.class_1642;
import net.minecraft.class_1678;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_4050;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The spells from Haste to Arcane Sigils, each cast from a spell book. */
class SpellsBTest extends GameTest {
    /**
     * Tolerance for every double and float comparison; health and mana values such as 210.15 only
     * match to within this.
     */
    private static final double E = 1e-3;

    /**
     * Reads the server player's current value for the given attribute, so it reflects every
     * modifier a spell has added or removed by then.
     */
    private double attr(class_1320 attribute) {
        return player.method_26825(attribute);
    }

    /**
     * Scans all entities in the world at call time and keeps those of the given type, so the size
     * of the list it returns shows how many of that type are alive now.
     */
    private <T> List<T> all(Class<T> type) {
        return world.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** Another player standing at (x, 64, z): a living target that is not undead. */
    private class_3222 target(double x, double z) {
        // The name only matters for creating the player; each orb or sigil iteration makes a fresh
        // one, and the test removes it before the next so only one target is ever present.
        class_3222 target = new class_3222(game.server, world, "Target");
        target.method_5814(x, 64, z);
        world.method_8649(target);
        return target;
    }

    /**
     * Makes a stack of a new item whose maximum damage is maxDamage and marks it with the given
     * damage, so damaged(3000, 2000) has 1000 durability left for Quick Repairs to restore.
     */
    private static class_1799 damaged(int maxDamage, int damage) {
        class_1799 stack = new class_1799(new class_1792(new class_1792.class_1793().method_7895(maxDamage)));
        stack.method_7974(damage);
        return stack;
    }

    /** A cast while crouching: moves the slot to the next orb or sigil. */
    private void crouchCast() {
        // The pose must be set before the use call so the book sees the crouch and changes slot
        // instead of casting; resetting to STANDING afterwards keeps later plain uses casting.
        player.method_18380(class_4050.field_18081);
        player.useItem(class_1268.MAIN_HAND);
        player.method_18380(class_4050.STANDING);
    }

    /**
     * Stops as soon as no entity of the type remains, or after 100 ticks; the assertion then fails
     * if a projectile or meteor never landed within that bound.
     */
    private void tickWhile(Class<?> type) {
        for (int i = 0; i < 100 && !all(type).isEmpty(); i++) game.tick(1);
        assertTrue(all(type).isEmpty());
    }

    @Test
    void hasteRaisesSpeedAndArmorPaysFiveEveryFifthTickUntilUsedAgain() {
        // The cast costs 20, and 400 in the usage slot is how long the effect may run before it
        // ends by itself.
        class_1799 book = cast(ModSpells.HASTE);
        assertEquals(230, mana().getStoredMana(), E);
        assertEquals(400, slots(book, "usageindex")[0]);
        game.tick(5);
        assertEquals(0.125, attr(class_5134.field_23719), E);
        assertEquals(5.0, attr(class_5134.field_23723), E);
        assertEquals(2.0, attr(class_5134.field_23724), E);
        // On the fifth tick the upkeep takes 5, while five ticks of regeneration at 0.15 give back
        // 0.75, so 250 - 20 - 5 + 0.75 = 225.75.
        assertEquals(230 - 5 + 5 * 0.15, mana().getStoredMana(), E);

        // Using the book again ends the effect; after one tick the three attributes are back at
        // their base values and the cooldown has fallen from 200 to 199.
        player.useItem(class_1268.MAIN_HAND);
        game.tick(1);
        assertEquals(0.1, attr(class_5134.field_23719), E);
        assertEquals(4.0, attr(class_5134.field_23723), E);
        assertEquals(0.0, attr(class_5134.field_23724), E);
        assertTrue(book.method_7926(null).isEmpty());
        assertEquals(199, slots(book, "cooldownindex")[0]);
    }

    @Test
    void arcanePiercerGoesThroughEveryEntityInLineFor30() {
        // near and far lie on the look line at z 5 and 30; aside sits 4 off it at z 10 and must
        // stay at its full 20 health.
        class_1642 near = zombie(0, 5), far = zombie(0, 30), aside = zombie(4, 10);
        class_1799 book = holdBook(ModSpells.ARCANE_PIERCER);
        player.useItem(class_1268.MAIN_HAND);
        // The spell fires on release after twenty ticks of holding, costing 40 (250 to 210) and
        // starting a 60-tick cooldown.
        game.tick(20);
        player.releaseUseItem();
        assertTrue(near.method_29504());
        assertTrue(far.method_29504());
        assertEquals(20, aside.method_6032());
        assertEquals(210, mana().getStoredMana(), E);
        assertEquals(60, slots(book, "cooldownindex")[0]);
    }

    @Test
    void overHeatGivesOnHitAndOnKillBonusesAndBurnsTwoEverySecond() {
        class_1799 book = cast(ModSpells.OVER_HEAT);
        assertEquals(230, mana().getStoredMana(), E);
        // One tick after the cast the three on-hit and on-kill bonuses are in place; they are
        // removed on the tick after the book is used again.
        game.tick(1);
        assertEquals(10, attr(ModAttributes.HP_ON_KILL), E);
        assertEquals(10, attr(ModAttributes.MANA_ON_KILL), E);
        assertEquals(1, attr(ModAttributes.MANA_ON_HIT), E);
        // Health is 20 at the cast; the burn takes 2 at tick 20 and again at tick 40, leaving 18
        // and then 16.
        game.tick(19);
        assertEquals(18, player.method_6032(), E);
        game.tick(20);
        assertEquals(16, player.method_6032(), E);

        player.useItem(class_1268.MAIN_HAND);
        game.tick(1);
        assertEquals(0, attr(ModAttributes.HP_ON_KILL), E);
        assertEquals(0, attr(ModAttributes.MANA_ON_KILL), E);
        assertEquals(0, attr(ModAttributes.MANA_ON_HIT), E);
        assertEquals(299, slots(book, "cooldownindex")[0]);
    }

    @Test
    void lightningStrikeHitsWithin20For17AndAHalfAndPushesTheCasterBack() {
        // The zombie at z 5 lies within the 20 range and loses 17.5 of its 20; the one at z 25 is
        // beyond it and is untouched.
        class_1642 near = zombie(0, 5), far = zombie(0, 25);
        class_1799 book = holdBook(ModSpells.LIGHTNING_STRIKE);
        // The second tooltip line names the spell the book holds.
        assertEquals(">  Lightning Strike", book.method_7950(player, class_1836.field_41070).get(1).getString());
        player.useItem(class_1268.MAIN_HAND);
        game.tick(10);
        player.releaseUseItem();
        assertEquals(2.5, near.method_6032(), E);
        assertEquals(20, far.method_6032());
        // The recoil sets the caster's z velocity to -1, against the forward look along +z.
        assertEquals(-1, player.method_18798().field_1350, E);
        assertEquals(210, mana().getStoredMana(), E);
        assertTrue(world.sounds.stream().anyMatch(s -> s.pitch() == 2f));
    }

    @Test
    void healingCircleHealsTheCasterAndHurtsUndeadWithin5ThenBurstsOnRelease() {
        // Starting at 4 health leaves room to see each heal of 2 without reaching the maximum of
        // 20.
        player.method_6033(4);
        class_1642 near = zombie(0, 2), far = zombie(0, 7);
        near.method_5996(class_5134.field_23718).method_6192(1); // stays in reach
        class_1799 book = cast(ModSpells.HEALING_CIRCLE);
        assertEquals(220, mana().getStoredMana(), E);
        game.tick(1);
        assertEquals(6, player.method_6032(), E);
        // Each pulse heals the caster 2 and takes 4 from the zombie within 5; one pulse lands on
        // the first tick and the next on tick 20.
        assertEquals(16, near.method_6032(), E);
        game.tick(19);
        assertEquals(8, player.method_6032(), E);
        assertEquals(12, near.method_6032(), E);
        // The cast costs 30 (250 to 220); the 3 gained is twenty ticks of regeneration at 0.15.
        assertEquals(223, mana().getStoredMana(), E); // no cost over time

        // Release heals a further 10 (8 to 18) and kills the undead zombie at 2, which after two
        // pulses had 12 left; the one at 7 lies outside the circle.
        player.releaseUseItem();
        assertEquals(18, player.method_6032(), E);
        assertTrue(near.method_29504());
        assertEquals(20, far.method_6032());
        assertEquals(200, slots(book, "cooldownindex")[0]);
    }

    @Test
    void absorbtionAddsEightUpToMaxHealthAndNeverLowersIt() {
        // The first cast adds 8 to zero absorption, costs 30 and starts a 200-tick cooldown.
        class_1799 book = cast(ModSpells.ABSORBTION);
        assertEquals(8, player.method_6067(), E);
        assertEquals(220, mana().getStoredMana(), E);
        assertEquals(200, slots(book, "cooldownindex")[0]);

        // Clearing the cooldown slot lets the book be used again at once; without it the recast
        // would be refused.
        slots(book, "cooldownindex")[0] = 0;
        player.method_6073(15);
        player.useItem(class_1268.MAIN_HAND);
        // 15 + 8 = 23 is capped at the maximum health of 20.
        assertEquals(20, player.method_6067(), E);

        slots(book, "cooldownindex")[0] = 0;
        player.method_6073(25);
        player.useItem(class_1268.MAIN_HAND);
        // 25 is already above the cap, so the cast leaves it at 25 rather than lowering it to 20.
        assertEquals(25, player.method_6067(), E);
    }

    @Test
    void chargeShieldsBurstsSpawnsLightningAndStopsManaRegenerationWhileActive() {
        // The zombie at x 1 stands beside the caster and is struck by the charge burst.
        class_1642 zombie = zombie(1, 0);
        class_1799 book = cast(ModSpells.CHARGE);
        // The cast costs 40 and gives 20 absorption; the burst takes 8 of the zombie's 20 health,
        // throws it at 1.4 along x and 0.5 upward, and spawns one class_1538 entity.
        assertEquals(210, mana().getStoredMana(), E);
        assertEquals(20, player.method_6067(), E);
        assertEquals(12, zombie.method_6032(), E);
        assertEquals(1.4, zombie.method_18798().field_1352, E);
        assertEquals(0.5, zombie.method_18798().field_1351, E);
        assertEquals(1, all(class_1538.class).size());

        game.tick(10);
        assertEquals(1.25, attr(ModAttributes.CAST_SPEED), E);
        assertEquals(0.12, attr(class_5134.field_23719), E);
        assertEquals(25, attr(ModAttributes.MANA_ON_KILL), E);
        assertEquals(0, attr(ModAttributes.MANA_REGENERATION), E);
        assertEquals(0, attr(ModAttributes.PASSIVE_MANA_REGENERATION), E);
        // Both regeneration attributes are held at zero while the charge lasts, so ten ticks pass
        // with mana still at 210.
        assertEquals(210, mana().getStoredMana(), E);

        player.useItem(class_1268.MAIN_HAND);
        game.tick(1);
        assertEquals(1, attr(ModAttributes.CAST_SPEED), E);
        assertEquals(0.1, attr(class_5134.field_23719), E);
        assertEquals(0, attr(ModAttributes.MANA_ON_KILL), E);
        // After the second use regeneration is restored, and the one tick that follows adds 0.15
        // (210 to 210.15).
        assertEquals(210.15, mana().getStoredMana(), E);
        assertEquals(399, slots(book, "cooldownindex")[0]);
    }

    @Test
    void rayOfFrostHitsTheFirstTargetFor8AndStacksSlownessAndFreezing() {
        // Only the first zombie on the ray at z 5 is hit; the second at z 10 stays at full health.
        class_1642 first = zombie(0, 5), second = zombie(0, 10);
        first.method_5996(class_5134.field_23724).method_6192(2); // a zombie's own armour lessens magic_tick damage
        class_1799 book = cast(ModSpells.RAY_OF_FROST);
        float afterOne = first.method_6032();
        // The ray deals 8, of which the zombie's 2 armour removes 2 × 0.2 / 25, leaving 8 × (1 -
        // 0.4 / 25) ≈ 7.87 taken.
        assertEquals(20 - 8 * (1 - 0.4 / 25), afterOne, E);
        assertEquals(20, second.method_6032());
        class_1293 slowness = first.method_6112(class_1294.field_5909);
        assertEquals(1, slowness.method_5578());
        assertEquals(60, slowness.method_5584());
        assertEquals(200, first.method_32312());
        assertEquals(0, player.method_36455(), E);
        // The ray costs 10, and the caster's pitch stays at 0 after the cast.
        assertEquals(240, mana().getStoredMana(), E);

        game.tick(10);
        // Ten ticks are enough for the cooldown slot to reach 0, so the second use below is
        // allowed.
        assertEquals(0, slots(book, "cooldownindex")[0]);
        player.useItem(class_1268.MAIN_HAND);
        // The second hit takes the same amount again, so the health lost doubles to 2 × (20 -
        // afterOne).
        assertEquals(20 - 2 * (20 - afterOne), first.method_6032(), E);
        assertEquals(2, first.method_6112(class_1294.field_5909).method_5578());
        // The freeze counter has lost 20 over the ten ticks before the second hit adds another
        // 200, giving 380; slowness rises one level to 2.
        assertEquals(200 - 20 + 200, first.method_32312());
    }

    @Test
    void cleanseClearsEveryEffect() {
        // Three effects are applied with both amplifier forms, so clearing them also has to undo
        // the attribute modifier one of them adds.
        player.method_6092(new class_1293(class_1294.field_5899, 200, 1));
        player.method_6092(new class_1293(class_1294.field_5902, 200));
        player.method_6092(new class_1293(class_1294.field_5909, 200, 1));
        cast(ModSpells.CLEANSE);
        assertTrue(player.method_6026().isEmpty());
        assertEquals(0.1, player.method_26825(class_5134.field_23719), E); // Slowness's modifier is gone too
        // Cleanse costs 20 and plays two sounds.
        assertEquals(230, mana().getStoredMana(), E);
        assertEquals(2, world.sounds.size());
    }

    @Test
    void wardenBlastFiresFor40OnReleaseAfterAFullChargeAndCosts150() {
        // The near zombie at z 10 is given 25 absorption; the far one at z 35 has no absorption
        // and dies from the blast.
        class_1642 near = zombie(0, 10), far = zombie(0, 35);
        near.method_6073(25);
        class_1799 book = cast(ModSpells.WARDEN_BLAST);
        // The usage slot starts at 40, the charge length, and counts down one per tick; the blast
        // only fires if it has reached 0 on release.
        assertEquals(40, slots(book, "usageindex")[0]);
        game.tick(40);
        assertEquals(0, slots(book, "usageindex")[0]);
        player.releaseUseItem();
        // The full blast costs 150 (250 to 100) and starts a 300-tick cooldown.
        assertEquals(100, mana().getStoredMana(), E);
        assertTrue(far.method_29504());
        assertEquals(5, near.method_6032(), E); // 40 takes the 25 absorption, then 15
        assertEquals(300, slots(book, "cooldownindex")[0]);
    }

    @Test
    void wardenBlastReleasedEarlySpendsNothingButCoolsDown() {
        class_1642 zombie = zombie(0, 10);
        class_1799 book = cast(ModSpells.WARDEN_BLAST);
        // After 20 ticks the usage slot is still above 0, so the release fires nothing, spends no
        // mana, sets the slot to -1 and still starts the 300-tick cooldown.
        game.tick(20);
        player.releaseUseItem();
        assertEquals(20, zombie.method_6032());
        assertEquals(250, mana().getStoredMana(), E);
        assertEquals(300, slots(book, "cooldownindex")[0]);
        assertEquals(-1, slots(book, "usageindex")[0]);
    }

    @Test
    void commandGrabPullsTheTargetTowardSevenAheadWhileHeld() {
        // The zombie at z 6 is the target the grab locks onto; the spell's own 100 is taken on the
        // cast, with 250 - 100 = 150 left.
        class_1642 zombie = zombie(0, 6);
        class_1799 book = cast(ModSpells.GRAVITY_GRAB);
        assertEquals(150, mana().getStoredMana(), E); // the grab takes its own 100
        assertEquals(1, all(GravityHelperEntity.class).size());
        game.tick(1);
        // Each tick the target is pulled at 0.3 toward the point 7 ahead of the caster's eye at
        // (0, 65.62, 7): the offset (0, 1.62, 1) has length about 1.904, giving a velocity of
        // about (0, 0.255, 0.158).
        class_243 pull = new class_243(0, 65.62, 7).method_1020(new class_243(0, 64, 6)).method_1029().method_1021(0.3);
        assertEquals(pull.field_1351, zombie.method_18798().field_1351, E);
        assertEquals(pull.field_1350, zombie.method_18798().field_1350, E);
        game.tick(4);
        assertTrue(zombie.method_23318() > 64.5 && zombie.method_23321() > 6.3);
        // Upkeep of 1 a tick over five ticks costs 5, while regeneration adds 0.75 back.
        assertEquals(150 - 5 + 5 * 0.15, mana().getStoredMana(), E);

        player.releaseUseItem();
        // Release starts a 600-tick cooldown, and the helper entity is gone within ten ticks.
        assertEquals(600, slots(book, "cooldownindex")[0]);
        game.tick(10);
        assertTrue(all(GravityHelperEntity.class).isEmpty());
    }

    @Test
    void commandGrabCreditsAKillOnceAndLetsTheDeadTargetGo() {
        // Giving the caster 10 MANA_ON_KILL makes the kill credit show up as a +10 in mana.
        player.method_5996(ModAttributes.MANA_ON_KILL).method_6192(10);
        class_1642 zombie = zombie(0, 6);
        cast(ModSpells.GRAVITY_GRAB);
        game.tick(1);
        // Setting health to 0 kills the target while it is held; five ticks later the mana has
        // gained the 10 exactly once, alongside 5 of upkeep and 0.75 of regeneration.
        zombie.method_6033(0);
        float before = mana().getStoredMana();
        game.tick(5);
        assertEquals(before + 10 - 5 + 5 * 0.15, mana().getStoredMana(), E);
    }

    @Test
    void commandGrabWithoutATargetGrabsNothing() {
        // With no entity in front, the cast spends nothing and spawns no helper entity.
        cast(ModSpells.GRAVITY_GRAB);
        assertEquals(250, mana().getStoredMana(), E);
        assertTrue(all(GravityHelperEntity.class).isEmpty());
    }

    @Test
    void airDraftPushesTheCasterOneAndAHalfAlongTheLookOnTheClient() {
        // On the server player the cast leaves the velocity at zero; it costs 10 and plays a sound
        // at pitch 0.75.
        cast(ModSpells.AIR_DRAFT);
        assertEquals(class_243.field_1353, player.method_18798());
        assertEquals(0.75f, world.sounds.get(0).pitch());
        assertEquals(240, mana().getStoredMana(), E);

        // The book is copied into the client player's hand and its cooldown slot cleared, because
        // the server cast has already set it.
        game.clientPlayer.method_6122(class_1268.MAIN_HAND, player.method_6047().method_7972());
        game.clientPlayer.method_5998(class_1268.MAIN_HAND).method_7969().method_10561("cooldownindex")[0] = 0;
        game.clientPlayer.useItem(class_1268.MAIN_HAND);
        // On the client the push is 1.5 along the look, which with pitch 0 is +z, with no vertical
        // part.
        assertEquals(1.5, game.clientPlayer.method_18798().field_1350, E);
        assertEquals(0, game.clientPlayer.method_18798().field_1351, E);
    }

    @Test
    void quickRepairsSpendsItsPoolOnTheOtherHandAndArmour() {
        // The other hand has 2000 damage and the helmet only 50, so the helmet is fully repaired
        // while the other hand is only partly repaired.
        class_1799 offhand = damaged(3000, 2000), helmet = damaged(3000, 50);
        player.method_6122(class_1268.OFF_HAND, offhand);
        player.method_31548().field_7548.set(0, helmet);
        class_1799 book = cast(ModSpells.QUICK_REPAIRS);
        // 200 for the book, 100 a slot: 100 + 550 on the other hand, 50 on the helmet
        assertEquals(1350, offhand.method_7919());
        assertEquals(0, helmet.method_7919());
        // Quick Repairs costs 40 and starts a 600-tick cooldown.
        assertEquals(210, mana().getStoredMana(), E);
        assertEquals(600, slots(book, "cooldownindex")[0]);
    }

    @Test
    void meteorShowerDropsAMeteorEverySixTicksThatHits12AroundItsImpact() {
        // Pitch 45 aims the cast down at the floor ahead of the caster.
        player.method_36457(45);
        class_1799 book = cast(ModSpells.METEOR_SHOWER);
        assertEquals(200, mana().getStoredMana(), E);
        game.tick(1);
        // The cast costs 50; each tick held costs 3 while regeneration returns 0.15.
        assertEquals(200 - 3 + 0.15, mana().getStoredMana(), E);
        List<MeteorEntity> meteors = all(MeteorEntity.class);
        assertEquals(1, meteors.size());
        MeteorEntity meteor = meteors.get(0);
        assertEquals(320, meteor.method_23318(), E);
        // From the eye at 65.62, a 45-degree look meets the floor at 64 after 1.62 forward, so the
        // meteor starts above about (0, 1.62) at height 320, falling at 2 per tick; x and z are
        // checked only to within 5.
        assertEquals(0, meteor.method_23317(), 5);
        assertEquals(1.62, meteor.method_23321(), 5);
        assertEquals(-2, meteor.method_18798().field_1351, E);
        game.tick(6);
        // Six more ticks bring the second meteor, so one falls every six ticks while held.
        assertEquals(2, all(MeteorEntity.class).size());
        player.releaseUseItem();
        assertEquals(400, slots(book, "cooldownindex")[0]);

        class_1642 zombie = zombie(8, 6), away = zombie(-6, 20);
        meteors = all(MeteorEntity.class);
        // Moving the meteors above chosen points decides where they land: the first onto the
        // zombie at (8, 6), the second onto (-6, 32), 12 away from the zombie at (-6, 20).
        meteors.get(0).method_5814(8, 70, 6); // falls onto the zombie
        meteors.get(1).method_5814(-6, 68, 32);
        tickWhile(MeteorEntity.class);
        // The impact takes 12 of the zombie's 20; the zombie 12 away and the caster are untouched.
        assertEquals(8, zombie.method_6032(), E);
        assertEquals(20, away.method_6032());
        assertEquals(20, player.method_6032());
    }

    @Test
    void iceShardThrowsThreeShardsAndTheOneThatHitsDeals5FreezesAndSlows() {
        class_1642 zombie = zombie(0, 6);
        cast(ModSpells.ICE_SHARD);
        // The three shards cost 15 together.
        assertEquals(235, mana().getStoredMana(), E);
        List<IcycleEntity> shards = all(IcycleEntity.class);
        assertEquals(3, shards.size());
        double[] xs = shards.stream().mapToDouble(s -> s.method_18798().field_1352).sorted().toArray();
        // The side shards leave at ±10 degrees from the look at speed 2, so their x velocities are
        // ±2 × sin 10° ≈ ±0.347, while the middle one has none.
        double side = 2 * Math.sin(Math.toRadians(10));
        assertArrayEquals(new double[]{-side, 0, side}, xs, E);
        shards.forEach(s -> assertEquals(2, s.method_18798().method_1033(), E));
        tickWhile(IcycleEntity.class);
        // Only one shard reaches the zombie at z 6; it takes 5, applies slowness at level 1 and
        // leaves more than 100 freeze ticks.
        assertEquals(15, zombie.method_6032(), E);
        assertEquals(1, zombie.method_6112(class_1294.field_5909).method_5578());
        assertTrue(zombie.method_32312() > 100);
    }

    @Test
    void stasisHoldsThePlayerStillArmoursItAndStopsManaRegenerationWhileHeld() {
        class_1799 book = cast(ModSpells.STASIS);
        // An upward push and a fall distance of 5 are set after the cast to check that stasis
        // cancels both.
        player.method_18800(0, 0.5, 0);
        player.field_6017 = 5;
        game.tick(5);
        assertEquals(64, player.method_23318(), E); // the upward 0.5 was cancelled
        assertEquals(0, player.field_6017);
        // Stasis applies an effect at amplifier 255 and adds 100 armour, which the attribute caps
        // at 30.
        assertEquals(255, player.method_6112(class_1294.field_5907).method_5578());
        assertEquals(30, attr(class_5134.field_23724), E); // +100, held at the attribute's max
        assertEquals(20, attr(class_5134.field_23725), E);
        assertEquals(0, attr(ModAttributes.MANA_REGENERATION), E);
        // The cast costs 30 and upkeep 1 a tick takes 5 more, with regeneration at zero adding
        // nothing.
        assertEquals(220 - 5, mana().getStoredMana(), E);
        player.method_5643(ModDamageTypes.of(world, ModDamageTypes.MAGIC_TICK), 5);
        // A 5-point MAGIC_TICK hit leaves health at 20.
        assertEquals(20, player.method_6032()); // armour and Resistance 255 take the whole hit

        player.releaseUseItem();
        // One tick after release the armour is back to 0, regeneration is 0.1 again and adds 0.15,
        // and the cooldown has fallen from 300 to 299.
        game.tick(1);
        assertEquals(0, attr(class_5134.field_23724), E);
        assertEquals(0.1, attr(ModAttributes.MANA_REGENERATION), E);
        assertEquals(215.15, mana().getStoredMana(), E);
        assertEquals(299, slots(book, "cooldownindex")[0]);
    }

    @Test
    void forceLevitateSendsFiveBulletsThatHurtAndLevitateTheTarget() {
        class_1642 zombie = zombie(0, 8);
        class_1799 book = cast(ModSpells.FORCE_LEVITATE);
        // Five class_1678 bullets are spawned on the cast, which starts a 100-tick cooldown.
        assertEquals(5, all(class_1678.class).size());
        assertEquals(185, mana().getStoredMana(), E); // the spell takes its own 65
        assertEquals(100, slots(book, "cooldownindex")[0]);
        tickWhile(class_1678.class);
        // Once every bullet is gone the zombie has lost 4 and carries the field_5902 effect.
        assertEquals(16, zombie.method_6032(), E);
        assertTrue(zombie.method_6059(class_1294.field_5902));
    }

    @Test
    void forceLevitateNeedsATargetAndItsOwn65Mana() {
        class_1799 book = cast(ModSpells.FORCE_LEVITATE); // nothing aimed at: cooldown reset
        // With nothing aimed at, the cast spends no mana and sets the cooldown slot back to 0, so
        // the book can be used again at once.
        assertEquals(0, slots(book, "cooldownindex")[0]);
        assertEquals(250, mana().getStoredMana(), E);

        zombie(0, 8);
        // With a target in place, 64 is one short of the 65 the spell needs, so the use fires
        // nothing and keeps the 64.
        mana().setStoredMana(64);
        player.useItem(class_1268.MAIN_HAND);
        assertEquals(64, mana().getStoredMana(), E);
        assertTrue(all(class_1678.class).isEmpty());
    }

    @Test
    void chromaticOrbThrowsTheSlotsOrbAndCrouchingMovesToTheNext() {
        class_1799 book = holdBook(ModSpells.CHROMATIC_ORB);
        // Each of the six slots is cast once against a fresh armoured target, with mana reset to
        // 250 so each throw costs 20.
        for (int orb = 0; orb < 6; orb++) {
            class_3222 target = target(0, 6);
            class_1799 armor = damaged(100, 0);
            target.method_31548().field_7548.set(0, armor);
            mana().setStoredMana(250);
            player.useItem(class_1268.MAIN_HAND);
            assertEquals(230, mana().getStoredMana(), E);
            // The usage slot is the orb index; the crouch cast at the end of each pass advances it
            // by one, wrapping from 5 to 0.
            assertEquals(orb, slots(book, "usageindex")[0]);
            tickWhile(ChromaticOrbEntity.class);
            float health = target.method_6032();
            switch (orb) {
                case 0 -> { // acid
                    // Each plain orb deals 7.5 (20 to 12.5); acid also puts 25 damage on the
                    // armour piece.
                    assertEquals(12.5, health, E);
                    assertEquals(25, armor.method_7919());
                }
                case 1 -> { // cold
                    assertEquals(12.5, health, E);
                    assertEquals(10, target.method_6112(class_1294.field_5909).method_5578());
                }
                case 2 -> { // fire
                    // Fire and thunder deal 12.5 (20 to 7.5); fire also sets the target's fire
                    // counter to 400.
                    assertEquals(7.5, health, E);
                    assertEquals(400, target.method_20802());
                }
                case 3 -> { // lightning
                    assertEquals(12.5, health, E);
                    assertEquals(1, all(class_1538.class).size());
                }
                case 4 -> { // poison
                    assertEquals(12.5, health, E);
                    class_1293 poison = target.method_6112(class_1294.field_5899);
                    assertEquals(10, poison.method_5578());
                    assertEquals(80, poison.method_5584());
                }
                default -> assertEquals(7.5, health, E); // thunder
            }
            // Removing the target and waiting 20 ticks clears the field before the crouch cast,
            // which must leave the cooldown at 0 and spawn no orb.
            target.method_31472();
            game.tick(20);
            crouchCast();
            assertEquals((orb + 1) % 6, slots(book, "usageindex")[0]);
            assertEquals(0, slots(book, "cooldownindex")[0]);
            assertTrue(all(ChromaticOrbEntity.class).isEmpty());
        }
    }

    @Test
    void poisonOrbOnTheFloorCreditsEachSplashedTargetOnceAtHalfWeight() {
        // HP_ON_HIT 2 and a low start of 5 health make the splash credit readable as a heal.
        player.method_5996(ModAttributes.HP_ON_HIT).method_6192(2);
        player.method_6033(5);
        // A pitch of 90 aims straight down, so the poison orb bursts on the floor at the caster's
        // feet and splashes the target one block away.
        player.method_5808(0, 64, 0, 0, 90);
        class_3222 target = target(1, 0);
        class_1799 book = holdBook(ModSpells.CHROMATIC_ORB);
        // Setting the usage slot to 4 selects the poison orb without crouch casting through the
        // others.
        slots(book, "usageindex")[0] = 4;
        player.useItem(class_1268.MAIN_HAND);
        tickWhile(ChromaticOrbEntity.class);
        // A splash gives poison for 60 ticks, less than the 80 of a direct hit, and credits
        // HP_ON_HIT once at half weight: 5 + 2 × 0.5 = 6.
        assertEquals(60, target.method_6112(class_1294.field_5899).method_5584());
        assertEquals(5 + 2 * 0.5, player.method_6032(), E);
    }

    @Test
    void arcaneSigilsLayTheSlotsSigilOnTheFloorLookedAt() {
        // Pitch 45 from the eye at 65.62 meets the floor at z 1.62, inside the block whose center
        // is (0.5, 64, 1.5), where the sigil is laid.
        player.method_36457(45);
        class_1799 book = holdBook(ModSpells.ARCANE_SIGILS);
        for (int sigil = 0; sigil < 6; sigil++) {
            // The target stands at (0.5, 2.5), one block beyond the sigil, within reach of its
            // effect.
            class_3222 target = target(0.5, 2.5);
            game.tick(1);
            player.useItem(class_1268.MAIN_HAND);
            assertEquals(sigil, slots(book, "usageindex")[0]);
            List<Sigil> laid = all(Sigil.class);
            assertEquals(1, laid.size());
            assertEquals(new class_243(0.5, 64, 1.5), laid.get(0).method_19538());
            // A sigil acts and disappears within one tick of being laid.
            game.tick(1);
            assertTrue(all(Sigil.class).isEmpty());
            class_243 v = target.method_18798();
            float health = target.method_6032();
            switch (sigil) {
                case 0 -> { // curse
                    assertEquals(1, target.method_6112(class_1294.field_5899).method_5578());
                    assertEquals(1, target.method_6112(class_1294.field_5909).method_5578());
                }
                case 1 -> { // explosion
                    // The explosion sigil takes 10 and throws the target away along +z; the
                    // implosion sigil takes 6 and pulls it back toward the sigil.
                    assertEquals(10, health, E);
                    assertTrue(v.field_1350 > 1);
                }
                case 2 -> assertEquals(160, target.method_20802()); // fire
                case 3 -> { // ice
                    assertEquals(200, target.method_32312());
                    assertEquals(2, target.method_6112(class_1294.field_5909).method_5578());
                }
                case 4 -> { // implosion
                    assertEquals(14, health, E);
                    assertTrue(v.field_1350 < 0);
                }
                default -> assertTrue(v.field_1350 > 2); // knockback
            }
            // No sigil harms the caster who laid it.
            assertEquals(20, player.method_6032());
            target.method_31472();
            // After 40 ticks the slot's cooldown has run out; mana is reset so each pass starts
            // from 250, and the crouch cast only advances the slot.
            game.tick(40);
            mana().setStoredMana(250);
            crouchCast();
            assertTrue(all(Sigil.class).isEmpty());
        }
        // Six crouch casts bring the slot from 5 back to 0.
        assertEquals(0, slots(book, "usageindex")[0]);
    }
}
