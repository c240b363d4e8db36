/*
 * Casts each spell from a book as the player would, then checks mana, cooldowns, sounds,
 * particles, entities and effects against the numbers the spell computes. Helpers read the world's
 * recorded sounds and particles and count live entities by type. castNext, zapKill and weather
 * chain several casts on one book, either by moving to its next slot or by resetting its cooldown.
 * Mana starts at 250 and regenerates 0.15 a tick, which many expected values fold in.
 */
package com.example;

import com.example.main.Attributes.ModAttributes;
import com.example.main.Entity.custom.FireBallSpellEntity;
import com.example.main.Entity.custom.HeavenlySmiteEntity;
import com.example.main.Entity.custom.MagicMissileEntity;
import com.example.main.Item.ModItems;
import com.example.main.Item.custom.SpellBookItem;
import com.example.main.SpellUtil.ManaContainer;
import com.example.main.SpellUtil.Spell;
import com.example.main.Spells.ModSpells;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1642;
import net.minecraft.class_1686;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1812;
import net.minecraft.class_1844;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4050;
import net.minecraft.class_4537;
import net.minecraft.class_4174;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The spells from Fireball to Soul Burst, each cast from a book as the player does, and what it computes. */
class SpellsATest extends GameTest {
    /**
     * Tolerance for float mana, health and positions.
     */
    private static final double EPS = 1e-3;
    private final SpellBookItem item = (SpellBookItem) ModItems.SPELL_BOOK;

    private long count(Class<? extends class_1297> type) {
        // Counts the live entities of one type in the server world.
        return world.getEntities().stream().filter(type::isInstance).count();
    }

    private List<Float> pitches(class_3414 sound) {
        // The pitch of each recorded play of a sound, in order; the list's size is the number of
        // plays.
        return world.sounds.stream().filter(s -> s.sound() == sound).map(s -> s.pitch()).toList();
    }

    /**
     * Counts the recorded particles of one effect type.
     */
    private long particles(class_2394 effect) {
        return world.particles.stream().filter(p -> p.effect() == effect).count();
    }

    private double attr(class_1320 attribute) {
        return player.method_26825(attribute);
    }

    private class_1293 effect(class_1642 entity, class_1291 type) {
        // A null entity means the player.
        return entity == null ? player.method_6112(type) : entity.method_6112(type);
    }

    /** Puts the spell in the book's next slot, selects it and uses it. */
    private void castNext(class_1799 book, Spell spell) {
        // Turns to the next slot first, so the new spell takes a fresh slot and a toggle running
        // in the previous slot is left as it is.
        item.nextPage(book, player);
        item.putSpellInFocus(spell.id, book);
        player.useItem(class_1268.MAIN_HAND);
    }

    /** A zombie at 1 health 3 blocks ahead, killed by a zap from the book's next slot. */
    private class_1642 zapKill(class_1799 book) {
        class_1642 victim = zombie(0, 3);
        // At 1 health, a single zap kills it, which triggers the kill rewards being tested.
        victim.method_6033(1);
        castNext(book, ModSpells.ELECTRICAL_ZAP);
        assertTrue(victim.method_29504());
        return victim;
    }

    @Test
    void fireballBlastsWhereItHits() {
        class_1642 hit = zombie(0, 6), aside = zombie(3, 6);
        class_1799 book = cast(ModSpells.FIREBALL);
        // 250 - 30 = 220, a 40-tick cooldown, and one launch sound at pitch 0.75.
        assertEquals(220, mana().getStoredMana());
        assertEquals(40, slots(book, "cooldownindex")[0]);
        assertEquals(List.of(0.75f), pitches(class_3417.field_14970));
        assertEquals(1, count(FireBallSpellEntity.class));
        game.tick(4);
        assertTrue(hit.method_29504()); // 0.01 then 25
        assertEquals(20, aside.method_6032()); // outside the 1.5 box
        assertEquals(1, pitches(class_3417.field_15152).size());
        // 16 ticks after the cast, the fireball entity has been removed.
        game.tick(12);
        assertEquals(0, count(FireBallSpellEntity.class));
    }

    @Test
    void magicMissileHomesThreeMissilesOrResetsTheCooldownWithoutTarget() {
        class_1642 target = zombie(0, 8);
        class_1799 book = cast(ModSpells.MAGIC_MISSILE);
        // Three missiles, with launch pitches of 0.95, 1 and 1.05.
        assertEquals(3, count(MagicMissileEntity.class));
        assertEquals(List.of(0.95f, 1f, 1.05f), pitches(class_3417.field_14702));
        assertEquals(225, mana().getStoredMana()); // the spell's own 25
        assertEquals(30, slots(book, "cooldownindex")[0]);
        // After 40 ticks, every missile has landed or been removed.
        game.tick(40);
        assertEquals(16, target.method_6032(), EPS); // 0.01 then 4; the others land within the hurt time
        assertEquals(0, count(MagicMissileEntity.class));

        // With the target removed, a second cast finds nothing: the cooldown stays 0, and no mana
        // is spent.
        target.method_31472();
        mana().setStoredMana(100);
        book = cast(ModSpells.MAGIC_MISSILE);
        assertEquals(0, slots(book, "cooldownindex")[0]);
        assertEquals(100, mana().getStoredMana()); // a miss costs nothing
        assertEquals(0, count(MagicMissileEntity.class));
    }

    @Test
    void healingHealsTwelve() {
        player.method_6033(1);
        cast(ModSpells.HEALING);
        // 1 + 12 = 13, with 6 particles and a sound at pitch 2.
        assertEquals(13, player.method_6032());
        assertEquals(6, particles(class_2398.field_11201));
        assertEquals(List.of(2f), pitches(class_3417.field_14891));
    }

    @Test
    void toggleHealingHealsOneEverySecondPayingTwo() {
        player.method_6033(1);
        class_1799 book = cast(ModSpells.TOGGLE_HEALING);
        mana().setStoredMana(100);
        // 200 ticks give 10 heals of 1 (1 + 10 = 11) and 100 + 200 * 0.15 - 10 * 2 = 110 mana,
        // after which the toggle ends and its 100 cooldown starts.
        game.tick(200);
        assertEquals(11, player.method_6032());
        assertEquals(110, mana().getStoredMana(), EPS); // +0.15 a tick, -2 on each of 10 heals
        assertEquals(100, slots(book, "cooldownindex")[0]);
    }

    @Test
    void allSeeingMakesEveryoneWithin64GlowEvery40Ticks() {
        class_1642 near = zombie(0, 30), far = zombie(0, 70);
        cast(ModSpells.ALL_SEEING);
        assertEquals(230, mana().getStoredMana());
        // A 10-tick glow reaches the zombie 30 blocks away, but not the one at 70, and never the
        // caster.
        assertEquals(10, effect(near, class_1294.field_5912).method_5584());
        assertNull(effect(far, class_1294.field_5912));
        assertNull(effect(null, class_1294.field_5912));
        // By tick 20 the 10-tick glow has worn off; at tick 40 it is renewed, with a second sound.
        game.tick(20);
        assertNull(effect(near, class_1294.field_5912));
        game.tick(20);
        assertNotNull(effect(near, class_1294.field_5912));
        assertEquals(2, pitches(class_3417.field_28081).size());
    }

    @Test
    void hungerGivesKillRewardsUntilStopped() {
        class_1799 book = cast(ModSpells.HUNGER);
        game.tick(1);
        // One tick after the toggle starts, Hunger's kill rewards appear as attributes.
        assertEquals(25, attr(ModAttributes.MANA_ON_KILL));
        assertEquals(10, attr(ModAttributes.HP_ON_KILL));
        player.method_6033(5);
        mana().setStoredMana(100);
        zapKill(book);
        assertEquals(115, mana().getStoredMana(), EPS); // -10 for the zap, +25 for the kill
        // 5 + 10 health on kill = 15.
        assertEquals(15, player.method_6032());

        // zapKill moved the book to its next slot, so this goes back to Hunger's slot; using it
        // again stops the toggle and its attributes drop a tick later.
        item.previousPage(book, player);
        player.useItem(class_1268.MAIN_HAND);
        assertEquals(200, slots(book, "cooldownindex")[0]);
        game.tick(1);
        assertEquals(0, attr(ModAttributes.MANA_ON_KILL));
        assertEquals(0, attr(ModAttributes.HP_ON_KILL));
    }

    @Test
    void levitateOpponentLiftsTheTargetWhileHeld() {
        class_1642 target = zombie(0, 6);
        cast(ModSpells.LEVITATE_OPPONENT);
        game.tick(10);
        // Levitation at amplifier 2 lifts the target above 64.3 within 10 ticks.
        assertEquals(2, effect(target, class_1294.field_5902).method_5578());
        assertTrue(target.method_23318() > 64.3, "y " + target.method_23318());
        assertEquals(230.5, mana().getStoredMana(), EPS); // 15, then 2 on ticks 0, 4 and 8
        player.releaseUseItem();
        game.tick(3);
        // The effect is gone within 3 ticks of release.
        assertNull(effect(target, class_1294.field_5902));
    }

    @Test
    void mendingRepairsOffHandAndArmourEveryFortyTicks() {
        // An item with 100 durability, so it can take damage.
        class_1792 tool = new class_1792(new class_1792.class_1793().method_7895(100));
        class_1799 off = new class_1799(tool), head = new class_1799(tool), chest = new class_1799(tool);
        off.method_7974(10);
        head.method_7974(3);
        player.method_6122(class_1268.OFF_HAND, off);
        player.method_5673(class_1304.field_6169, head);
        player.method_5673(class_1304.field_6174, chest);
        cast(ModSpells.MENDING);
        mana().setStoredMana(100);
        // Nothing is repaired at tick 39. At tick 40 each item is mended by up to 4: 10 becomes 6,
        // 3 becomes 0, and the undamaged chest stays 0.
        game.tick(39);
        assertEquals(10, off.method_7919());
        game.tick(1);
        assertEquals(6, off.method_7919());
        assertEquals(0, head.method_7919());
        assertEquals(0, chest.method_7919());
        assertEquals(103, mana().getStoredMana(), EPS); // +6 regenerated, 1 a damageable item
    }

    private static class_1799 potion(class_1812 item, class_1291 type, int duration, int amplifier) {
        // Builds a stack of the given potion item carrying a single effect.
        return class_1844.method_8056(new class_1799(item), List.of(new class_1293(type, duration, amplifier)));
    }

    @Test
    void alchemistsBrewDrinksThePotionOnReleaseAndThrowsASplashAtOnce() {
        // A drinkable potion with 1200 ticks at amplifier 1 goes in the off hand.
        player.method_6122(class_1268.OFF_HAND, potion(new class_1812(new class_1792.class_1793()), class_1294.field_5907, 1200, 1));
        cast(ModSpells.ALCHEMISTS_BREW);
        game.tick(19);
        player.releaseUseItem(); // too early
        assertNull(effect(null, class_1294.field_5907));
        player.useItem(class_1268.MAIN_HAND);
        game.tick(20);
        player.releaseUseItem();
        assertEquals(220, mana().getStoredMana()); // 10 + 1 * 1200 / 60
        // The drunk effect keeps the potion's amplifier 1 and its 1200 ticks.
        assertEquals(1, effect(null, class_1294.field_5907).method_5578());
        assertEquals(1200, effect(null, class_1294.field_5907).method_5584());

        class_1642 target = zombie(0, 3);
        player.method_6122(class_1268.OFF_HAND, potion(new class_4537(new class_1792.class_1793()), class_1294.field_5909, 600, 0));
        cast(ModSpells.ALCHEMISTS_BREW);
        assertEquals(200, mana().getStoredMana()); // 10 + 600 / 60
        // The splash is thrown at cast time, with no charge: one thrown entity and one throw
        // sound.
        assertEquals(1, count(class_1686.class));
        assertEquals(1, pitches(class_3417.field_14910).size());
        game.tick(5);
        // The 5-tick tolerance covers the effect counting down after the splash lands.
        assertEquals(600, effect(target, class_1294.field_5909).method_5584(), 5);

        // A food item giving 5 hunger and 0.6 saturation.
        class_4174 bread = new class_4174.class_4175().method_19238(5).method_19237(0.6f).method_19242();
        player.method_6122(class_1268.OFF_HAND, new class_1799(new class_1792(new class_1792.class_1793().method_19265(bread))));
        player.method_7344().method_7580(10);
        cast(ModSpells.ALCHEMISTS_BREW);
        game.tick(20);
        mana().setStoredMana(100);
        player.releaseUseItem();
        assertEquals(85, mana().getStoredMana()); // 10 + 5 + (int) 0.6
        // Hunger 10 + 5 = 15.
        assertEquals(15, player.method_7344().method_7586());
        // The off-hand stack still holds its one item after the spell feeds the player.
        assertEquals(1, player.method_6079().method_7947());
    }

    @Test
    void energisingElixerTurnsFiftyManaIntoAManaPotion() {
        cast(ModSpells.ENERGISING_ELIXER);
        // 250 - 50 = 200.
        assertEquals(200, mana().getStoredMana());
        List<class_1799> potions = player.method_31548().field_7547.stream().filter(s -> s.method_7909() == ModItems.MANA_POTION).toList();
        assertEquals(1, potions.size());
        class_2487 nbt = potions.get(0).method_7969();
        // The potion's stored values read back from its compound.
        assertEquals(40, nbt.method_10583("mana"));
        assertEquals(0.5f, nbt.method_10583("manaregen"));
        assertEquals(1, nbt.method_10583("passivemana"));
        assertEquals(2, nbt.method_10583("manaloss"));

        cast(ModSpells.ENERGISING_ELIXER); // a potion holds one: the second is its own stack
        assertEquals(1, player.method_31548().field_7547.get(1).method_7947());
        assertSame(ModItems.MANA_POTION, player.method_31548().field_7547.get(2).method_7909());
        // Selects hotbar 1, which holds the first potion; drinking it for 32 ticks leaves another
        // item in hand, while the potion in slot 2 is untouched.
        player.method_31548().field_7545 = 1;
        player.useItem(class_1268.MAIN_HAND);
        game.tick(32);
        assertSame(class_1802.field_8469, player.method_6047().method_7909());
        assertEquals(1, player.method_31548().field_7547.get(2).method_7947());

        // 49 mana is one short of 50, so nothing is spent and no new potion appears.
        mana().setStoredMana(49);
        cast(ModSpells.ENERGISING_ELIXER);
        assertEquals(49, mana().getStoredMana());
        assertEquals(1, player.method_31548().field_7547.stream().filter(s -> s.method_7909() == ModItems.MANA_POTION).count());

        mana().setStoredMana(100); // with a full inventory the potion is dropped at the player
        // Fills every empty slot of the 36 so the next potion cannot fit.
        for (int i = 0; i < 36; i++) if (player.method_31548().field_7547.get(i).method_7960()) player.method_31548().method_5447(i, new class_1799(class_1802.field_8674));
        cast(ModSpells.ENERGISING_ELIXER);
        assertEquals(50, mana().getStoredMana());
        class_1542 dropped = (class_1542) world.getEntities().stream().filter(class_1542.class::isInstance).findFirst().orElseThrow();
        assertSame(ModItems.MANA_POTION, dropped.method_6983().method_7909());
        // The dropped potion lies at the player's z.
        assertEquals(player.method_23321(), dropped.method_23321(), EPS);
    }

    @Test
    void amethystBarrageShootsEveryOtherTickWhileHeld() {
        class_1642 first = zombie(0, 4), second = zombie(0, 20), beyond = zombie(0, 33);
        class_1799 book = cast(ModSpells.AMETHYST_BARRAGE);
        mana().setStoredMana(100);
        // In 41 ticks, a shot every other tick gives 20 shots; mana is 100 + 41 * 0.15 - 20, which
        // is 1 a shot.
        game.tick(41);
        assertEquals(20, pitches(class_3417.field_26982).size());
        assertEquals(18, first.method_6032(), EPS); // 0.5 a shot, one shot in 10 past the hurt time
        assertEquals(18, second.method_6032(), EPS);
        // The zombie at 20 blocks is hit, but the one at 33 is out of reach.
        assertEquals(20, beyond.method_6032());
        assertEquals(100 + 41 * 0.15 - 20, mana().getStoredMana(), EPS);
        // By the end of the 41 ticks the hold has ended by itself and the cooldown reads 59.
        assertEquals(-1, slots(book, "usageindex")[0]);
        assertEquals(59, slots(book, "cooldownindex")[0]);
    }

    /** Uses the weather book standing or crouching, off cooldown. */
    private void weather(class_1799 book, boolean crouch) {
        // Clears the cooldown before each use, so the cycling loop never waits.
        slots(book, "cooldownindex")[0] = 0;
        // The crouching pose cycles the weather, while standing casts it.
        player.method_18380(crouch ? class_4050.field_18081 : class_4050.STANDING);
        player.useItem(class_1268.MAIN_HAND);
    }

    @Test
    void weatherForecastCyclesWhileCrouchingAndCastsEachWeatherForItsPrice() {
        class_1799 book = cast(ModSpells.WEATHER_FORECAST); // a fresh slot only picks Sunshine
        assertEquals(0, slots(book, "usageindex")[0]);
        assertEquals(100, slots(book, "cooldownindex")[0]);
        assertEquals(250, mana().getStoredMana());
        String[] names = {"Sunshine", "Rain", "Thunder", "Storm"};
        // Prices in the same order as names: Sunshine 75, Rain 100, Thunder 150, Storm 215.
        int[] prices = {75, 100, 150, 215};
        for (int i = 0; i < 4; i++) {
            assertEquals("Weather : [" + names[i] + "]", ModSpells.WEATHER_FORECAST.getExtraInfo(book));
            mana().setStoredMana(250);
            weather(book, false);
            assertEquals(250 - prices[i], mana().getStoredMana());
            // Every weather except Sunshine sets rain, and only Thunder and Storm set thunder.
            assertEquals(i > 0, world.method_8419(), names[i]);
            assertEquals(i > 1, world.method_8546(), names[i]);
            weather(book, true);
            // Crouching moves usage to the next weather, wrapping from 3 back to 0, with no
            // cooldown and no cost.
            assertEquals((i + 1) % 4, slots(book, "usageindex")[0]);
            assertEquals(0, slots(book, "cooldownindex")[0]);
            assertEquals(250 - prices[i], mana().getStoredMana()); // cycling is free
        }
        mana().setStoredMana(74);
        weather(book, false); // Sunshine costs 75
        assertEquals(74, mana().getStoredMana());
        // The thunder left by the Storm cast is still in place.
        assertTrue(world.method_8546());
    }

    @Test
    void stormOnTheClientRollsNoStrikesOfItsOwn() {
        // A copy of a server book with its slot set to Storm (usage 3) is given to the client
        // player.
        class_1799 book = holdBook(ModSpells.WEATHER_FORECAST).method_7972();
        slots(book, "usageindex")[0] = 3;
        game.clientPlayer.method_6122(class_1268.MAIN_HAND, book);
        // 30 zombies in a 5 by 6 grid in the client world, as targets a storm could strike.
        for (int i = 0; i < 30; i++) {
            class_1642 zombie = new class_1642(ZOMBIE, game.clientWorld);
            zombie.method_5814(i % 5, 64, 2 + i / 5);
            game.clientWorld.method_8649(zombie);
        }
        game.clientPlayer.useItem(class_1268.MAIN_HAND);
        assertEquals(35, ((ManaContainer) game.clientPlayer).getMana().getStoredMana()); // the client pays as the server does
        // No entity of that type appears in the client world after the client's cast.
        assertTrue(game.clientWorld.getEntities().stream().noneMatch(e -> e instanceof class_1538));
    }

    @Test
    void teleportationGoesSixteenBlocksAlongTheLookOrBesideTheBlockItHits() {
        cast(ModSpells.TELEPORTATION);
        assertEquals(225, mana().getStoredMana());
        assertEquals(0, player.method_23317(), EPS);
        // 65.62 is 64 plus the standing eye height of 1.62, and z moves the full 16 blocks along
        // the look.
        assertEquals(65.62, player.method_23318(), EPS);
        assertEquals(16, player.method_23321(), EPS);
        // 8 particles and one sound mark the teleport.
        assertEquals(8, particles(class_2398.field_11214));
        assertEquals(1, pitches(class_3417.field_14879).size());

        player.method_5814(0, 64, 0);
        world.method_8501(new class_2338(0, 65, 5), STONE.method_9564());
        cast(ModSpells.TELEPORTATION);
        assertEquals(5 - 0.3, player.method_23321(), EPS); // half the player's width off the wall
        assertEquals(65.62, player.method_23318(), EPS);

        // looking up at a ceiling, the whole body lands under it
        player.method_5808(0, 64, 0, 0, -90);
        world.method_8501(new class_2338(0, 70, 0), STONE.method_9564());
        cast(ModSpells.TELEPORTATION);
        // Looking straight up with stone at y 70, the player lands at 70 - 1.8, its height, so the
        // body fits below the block.
        assertEquals(70 - 1.8, player.method_23318(), EPS);
        assertEquals(0, player.method_23321(), EPS);
    }

    @Test
    void frostArmorAddsArmourAndSlowsThenHurtsWhenFrozen() {
        cast(ModSpells.FROST_ARMOR);
        game.tick(1);
        // Frost Armor adds 6 armour and takes speed from 0.1 to 0.09 one tick after the cast.
        assertEquals(6, attr(class_5134.field_23724));
        assertEquals(0.09, attr(class_5134.field_23719), 1e-6);
        player.method_32317(300);
        game.tick(19); // tick 20: (300 / 20) - 9 freeze damage
        assertEquals(14, player.method_6032());
        // Being frozen also slows the player at amplifier 1.
        assertEquals(1, effect(null, class_1294.field_5909).method_5578());

        // Using the book again stops Frost Armor, and within 3 ticks armour and speed are back to
        // 0 and 0.1.
        player.useItem(class_1268.MAIN_HAND);
        game.tick(3);
        assertEquals(0, attr(class_5134.field_23724));
        assertEquals(0.1, attr(class_5134.field_23719), 1e-6);
    }

    @Test
    void lifeStealTradesMaxHealthForKillRewardsUntilStopped() {
        class_1799 book = cast(ModSpells.LIFE_STEAL);
        game.tick(1);
        assertEquals(1, player.method_6063()); // 20 less 19
        player.method_6033(1);
        // Life Steal grants its three kill-reward attributes.
        assertEquals(2, attr(ModAttributes.LIFESTEAL));
        assertEquals(6, attr(ModAttributes.HP_ON_KILL));
        assertEquals(5, attr(ModAttributes.MANA_ON_KILL));
        mana().setStoredMana(100);
        zapKill(book);
        // 100 - 10 for the zap + 5 on kill = 95.
        assertEquals(95, mana().getStoredMana(), EPS);
        assertEquals(1, effect(null, class_1294.field_5914).method_5578());
        // LIFESTEAL 2 gives Health Boost at amplifier 1, raising max health from 1 to 9; health 1
        // + 6 on kill = 7.
        assertEquals(9, player.method_6063());
        assertEquals(7, player.method_6032());

        item.previousPage(book, player);
        player.useItem(class_1268.MAIN_HAND);
        assertEquals(300, slots(book, "cooldownindex")[0]);
        assertEquals(28, player.method_6063()); // the penalty is gone, the boost stays
        assertEquals(0, attr(ModAttributes.LIFESTEAL));
    }

    @Test
    void magicArmorAddsFourArmourForSixHundredTicks() {
        class_1799 book = cast(ModSpells.MAGIC_ARMOR);
        // 4 armour holds for 599 ticks and is gone at tick 600, when the 200 cooldown starts; the
        // book keeps no modifiers afterwards.
        game.tick(599);
        assertEquals(4, attr(class_5134.field_23724));
        game.tick(1);
        assertEquals(0, attr(class_5134.field_23724));
        assertEquals(200, slots(book, "cooldownindex")[0]);
        game.tick(1);
        assertEquals(0, attr(class_5134.field_23724));
        assertTrue(book.method_7926(class_1304.field_6173).isEmpty());
    }

    @Test
    void trueInvisibilityHidesThePlayerUntilStopped() {
        class_1799 book = cast(ModSpells.TRUE_INVISIBILITY);
        // 250 - 30 = 220.
        assertEquals(220, mana().getStoredMana());
        game.tick(5);
        assertEquals(2, attr(ModAttributes.TRUE_INVISIBILITY));
        class_1293 invisible = effect(null, class_1294.field_5905);
        assertFalse(invisible.method_5581());
        // Using it again stops the toggle: a 300 cooldown starts, the attribute goes to 0, and the
        // effect is gone within 3 ticks.
        player.useItem(class_1268.MAIN_HAND);
        assertEquals(300, slots(book, "cooldownindex")[0]);
        assertEquals(0, attr(ModAttributes.TRUE_INVISIBILITY));
        game.tick(3);
        assertNull(effect(null, class_1294.field_5905));
    }

    @Test
    void electricalZapHitsEveryoneWithinEightAndPushesBack() {
        class_1642 near = zombie(0, 3), behind = zombie(0, 6), far = zombie(0, 10);
        class_1799 book = cast(ModSpells.ELECTRICAL_ZAP);
        // 8 damage to each zombie within 8 blocks (20 - 8 = 12), none to the one at 10; the caster
        // is pushed back 0.2 along z.
        assertEquals(12, near.method_6032(), EPS);
        assertEquals(12, behind.method_6032(), EPS);
        assertEquals(20, far.method_6032());
        assertEquals(-0.2, player.method_18798().field_1350, 1e-6);
        // Costs 10, cools down for 10, and plays one sound at pitch 2.
        assertEquals(240, mana().getStoredMana());
        assertEquals(10, slots(book, "cooldownindex")[0]);
        assertEquals(List.of(2f), pitches(class_3417.field_14833));
    }

    @Test
    void heavenlySmiteFallsOnTheAimedPointAndStrikesAroundIt() {
        class_1642 target = zombie(0, 8), beside = zombie(3, 8), away = zombie(0, 14);
        cast(ModSpells.HEAVENLY_SMITE);
        game.tick(20);
        player.releaseUseItem();
        // 250 - 60 = 190 after a 20-tick charge and release.
        assertEquals(190, mana().getStoredMana());
        HeavenlySmiteEntity smite = (HeavenlySmiteEntity) world.getEntities().stream().filter(HeavenlySmiteEntity.class::isInstance).findFirst().orElseThrow();
        // The smite starts 256 above eye level (65.62). z = 7.7 is 8 less half a zombie's 0.6
        // width, where the look first hits it.
        assertEquals(65.62 + 256, smite.method_23318(), EPS);
        assertEquals(7.7, smite.method_23321(), EPS);
        // Within 150 ticks the smite has fallen, killing both the target and the zombie 3 aside,
        // and has been removed.
        game.tick(150);
        assertTrue(target.method_29504()); // 0.01 then 35
        assertTrue(beside.method_29504());
        assertEquals(20, away.method_6032());
        assertEquals(0, count(HeavenlySmiteEntity.class));
    }

    @Test
    void soulBurstFiresWhenItsChargeRunsOutAndNotBefore() {
        class_1642 near = zombie(0, 2), far = zombie(0, 4);
        class_1799 book = cast(ModSpells.SOUL_BURST);
        // Usage starts at 40 and counts down; releasing at 20 left only sets the 200 cooldown,
        // with no burst and no cost.
        assertEquals(40, slots(book, "usageindex")[0]);
        game.tick(20);
        player.releaseUseItem(); // early: only the cooldown
        assertEquals(20, near.method_6032());
        assertEquals(250, mana().getStoredMana());
        assertEquals(200, slots(book, "cooldownindex")[0]);
        assertEquals(-1, slots(book, "usageindex")[0]);

        book = cast(ModSpells.SOUL_BURST);
        game.tick(40);
        assertEquals(0, slots(book, "usageindex")[0]);
        player.releaseUseItem();
        assertTrue(near.method_29504()); // 0.01 then 40
        assertEquals(20, far.method_6032());
        // Mana stays at its 250 cap through the charge, and the burst costs 150: 250 - 150 = 100.
        assertEquals(100, mana().getStoredMana());
        assertEquals(200, slots(book, "cooldownindex")[0]);

        // held on, it fires by itself the tick after the charge runs out, once
        class_1642 again = zombie(0, -2);
        mana().setStoredMana(250);
        book = cast(ModSpells.SOUL_BURST);
        game.tick(41);
        assertTrue(again.method_29504());
        // 100 after the 150 burst, plus one tick of regeneration, gives 100.15.
        assertEquals(100.15, mana().getStoredMana(), EPS);
        player.releaseUseItem();
        // Releasing after the automatic burst fires nothing and spends nothing more.
        assertEquals(100.15, mana().getStoredMana(), EPS);
        assertEquals(4, pitches(class_3417.field_38830).size()); // two a burst
    }
}
