/*
 * Creates every spell once as a static constant, and register hands them to SpellKeeper in one
 * fixed order, so each spell's id is its position in that order. Ids are indexes into
 * SpellKeeper's list, so register has to run once, before anything looks a spell up by id. A
 * second run would add every spell again and renumber the same objects from 39 upwards. texture
 * builds each spell's icon location, and the two formattedBasicSpell overloads build the info
 * text.
 */
package com.example.main.Spells;

import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellKeeper;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.custom.*;

import net.minecraft.class_2960;

/**
 * Every spell, made once. Arguments: mana cost, school, charge time, name, cooldown, texture and,
 * for continuous spells, use time, whether it must be held, and the over-time cost. The book takes
 * the cost before an instant cast, so the spells that take their own mana (Magic Missile 25, Force
 * Levitate 65, Command Grab 100, the weathers' prices) cost 0 here; Soul Burst and Warden Blast,
 * charged, are only gated by the 150 they take on release.
 */
public class ModSpells {
    /** The id of an empty slot. */
    public static final int EMPTY = -1;

    public static final Spell FIREBALL = new FireballSpell(30, SpellSchools.FIRE, 0, "Fireball", 40, texture("fireball"));
    public static final Spell MAGIC_MISSILE = new MagicMissileSpell(0, SpellSchools.ARCANA, 0, "Magic Missile", 30, texture("magic_missile"));
    public static final Spell HEALING = new HealingSpell(20, SpellSchools.HOLY, 0, "Healing", 60, texture("healing"));
    /**
     * The last three arguments are a use time of 200, no need to hold the cast, and an over-time
     * cost of 2.
     */
    public static final Spell TOGGLE_HEALING = new ToggleHealling(10, SpellSchools.HOLY, 0, "Toggle Healing", 100, texture("toggle_healing"), 200, false, 2);
    public static final Spell ALL_SEEING = new AllSeeingSpell(20, SpellSchools.ARCANA, 0, "All Seeing", 200, texture("all_seeing"), 400, false, 1);
    public static final Spell HUNGER = new HungerSpell(20, SpellSchools.BLOOD, 0, "Hunger", 200, texture("hunger"), 600, false, 1);
    public static final Spell LEVITATE_OPPONENT = new LevitateOpponentSpell(15, SpellSchools.AIR, 0, "Levitate Opponent", 100, texture("levitate_opponent"), 100, true, 2);
    public static final Spell MENDING = new MendingSpell(20, SpellSchools.HOLY, 0, "Mending", 200, texture("mending"), 400, false, 1);
    /**
     * The arguments here are in a different order and there is no leading mana cost, so read them
     * against the AlchemistsBrew constructor rather than the pattern of the other lines.
     */
    public static final Spell ALCHEMISTS_BREW = new AlchemistsBrew(SpellSchools.ARCANA, 20, "Alchemist's Brew", 40, texture("alchemists_brew"));
    /**
     * The four trailing numbers follow EnergisingElixer's own constructor, not the
     * continuous-spell pattern.
     */
    public static final Spell ENERGISING_ELIXER = new EnergisingElixer(50, SpellSchools.ARCANA, 0, "Energising Elixer", 100, texture("energising_elixer"), 40, 1, 2, 0.5f);
    public static final Spell AMETHYST_BARRAGE = new AmethystBarrage(10, SpellSchools.ARCANA, 0, "Amethyst Barrage", 60, texture("amethyst_barrage"), 40, true, 1);
    public static final Spell WEATHER_FORECAST = new WeatherForecastSpell(0, SpellSchools.LIGHTNING, 0, "Weather Forecast", 100, texture("weather_forecast"));
    public static final Spell TELEPORTATION = new TelleportationSpell(25, SpellSchools.ARCANA, 0, "Teleportation", 40, texture("teleportation"));
    /**
     * This takes one argument more than the other continuous spells, 6 here, and Magic Armor
     * passes 4 in the same place.
     */
    public static final Spell FROST_ARMOR = new FrostArmorSpell(20, SpellSchools.ICE, 0, "Frost Armor", 200, texture("frost_armor"), 600, false, 0, 6);
    public static final Spell LIFE_STEAL = new LifeStealSpell(30, SpellSchools.BLOOD, 0, "Life Steal", 300, texture("life_steal"), 600, false, 1);
    public static final Spell MAGIC_ARMOR = new MagicArmorSpell(20, SpellSchools.ARCANA, 0, "Magic Armor", 200, texture("magic_armor"), 600, false, 0, 4);
    public static final Spell TRUE_INVISIBILITY = new TrueInvisibilitySpell(30, SpellSchools.SHADOW, 0, "True Invisibility", 300, texture("true_invisibility"), 400, false, 0);
    /**
     * No name string is passed here, so the display name has to come from ElectricalZapSpell
     * itself; the same holds for LIGHTNING_STRIKE.
     */
    public static final Spell ELECTRICAL_ZAP = new ElectricalZapSpell(10, SpellSchools.LIGHTNING, 0, 10, texture("electrical_zap"));
    /**
     * There is no cooldown argument between the name and the texture.
     */
    public static final Spell HEAVENLY_SMITE = new HeavenlySmiteSpell(60, SpellSchools.HOLY, 20, "Heavenly Smite", texture("heavenly_smite"));
    /**
     * The charge time is 40 ticks, and the cost of 150 is the whole gate, since it is taken on
     * release.
     */
    public static final Spell SOUL_BURST = new SoulBurstSpell(150, SpellSchools.SOUL, 40, "Soul Burst", 200, texture("soul_burst"), 40, true, 0);
    public static final Spell HASTE = new HasteSpell(20, SpellSchools.AIR, 0, "Haste", 200, texture("haste"), 400, false, 5);
    public static final Spell ARCANE_PIERCER = new ArcanePiercerSpell(40, SpellSchools.ARCANA, 20, "Arcane Piercer", 60, texture("arcane_piercer"));
    public static final Spell OVER_HEAT = new OverHeatSpell(20, SpellSchools.FIRE, 0, "Over Heat", 300, texture("over_heat"), 400, false, 0);
    public static final Spell LIGHTNING_STRIKE = new LightningStrikeSpell(40, SpellSchools.LIGHTNING, 10, 60, texture("lightning_strike"));
    public static final Spell HEALING_CIRCLE = new HealingCircle(30, SpellSchools.HOLY, 0, "Healing Circle", 200, texture("healing_circle"), 60, true, 1);
    /**
     * The cooldown argument is left out here, and 200 and 8 follow the texture.
     */
    public static final Spell ABSORBTION = new AbsorbtionSpell(30, SpellSchools.HOLY, 0, "Absorbtion", texture("absorbtion"), 200, 8);
    public static final Spell CHARGE = new ChargeSpell(40, SpellSchools.LIGHTNING, 0, "Charge", 400, texture("charge"), 200, false, 0);
    public static final Spell RAY_OF_FROST = new RayOfFrost(10, SpellSchools.ICE, 0, "Ray of Frost", 10, texture("ray_of_frost"));
    public static final Spell CLEANSE = new CleanseSpell(20, SpellSchools.HOLY, 0, "Cleanse", 200, texture("cleanse"));
    public static final Spell WARDEN_BLAST = new WardenBlastSpell(150, SpellSchools.SOUL, 40, "Warden Blast", 300, texture("warden_blast"), 40, true, 0);
    /**
     * The constant is named GRAVITY_GRAB, but it is built from CommandGrabSpell with the name
     * "Command Grab". Other code refers to it by the constant.
     */
    public static final Spell GRAVITY_GRAB = new CommandGrabSpell(0, SpellSchools.ARCANA, 0, "Command Grab", 600, texture("command_grab"), 100, true, 1);
    public static final Spell AIR_DRAFT = new AirDraftSpell(10, SpellSchools.AIR, 0, "Air Draft", 20, texture("air_draft"));
    public static final Spell QUICK_REPAIRS = new QuickRepairs(40, SpellSchools.ARCANA, 0, "Quick Repairs", 600, texture("quick_repairs"));
    public static final Spell METEOR_SHOWER = new MeteorShowerSpell(50, SpellSchools.FIRE, 0, "Meteor Shower", 400, texture("meteor_shower"), 60, true, 3);
    public static final Spell ICE_SHARD = new IceShardSpell(15, SpellSchools.ICE, 0, "Ice Shard", 20, texture("ice_shard"));
    public static final Spell STASIS = new StasisSpell(30, SpellSchools.ARCANA, 0, "Stasis", 300, texture("stasis"), 100, true, 1);
    public static final Spell FORCE_LEVITATE = new ForceLevitate(0, SpellSchools.AIR, 0, "Force Levitate", 100, texture("force_levitate"));
    public static final Spell CHROMATIC_ORB = new ChromaticOrbSpell(20, SpellSchools.ARCANA, 0, "Chromatic Orb", 20, texture("chromatic_orb"));
    public static final Spell ARCANE_SIGILS = new ArcaneSigilsSpell(30, SpellSchools.ARCANA, 0, "Arcane Sigils", 40, texture("arcane_sigils"));

    /**
     * For example, texture("fireball") points to textures/spell/fireball.png in the
     * "magic_mayhem_spell" namespace, so each file name must match the string given here.
     */
    private static class_2960 texture(String name) {
        return new class_2960("magic_mayhem_spell", "textures/spell/" + name + ".png");
    }

    /**
     * Gives each spell its id, in the order above.
     */
    public static void register() {
        // This array decides the ids. Reordering it, or inserting an entry anywhere but the end,
        // shifts the ids that books, papers and the table have already stored.
        for (Spell spell : new Spell[]{FIREBALL, MAGIC_MISSILE, HEALING, TOGGLE_HEALING, ALL_SEEING, HUNGER, LEVITATE_OPPONENT,
                MENDING, ALCHEMISTS_BREW, ENERGISING_ELIXER, AMETHYST_BARRAGE, WEATHER_FORECAST, TELEPORTATION, FROST_ARMOR,
                LIFE_STEAL, MAGIC_ARMOR, TRUE_INVISIBILITY, ELECTRICAL_ZAP, HEAVENLY_SMITE, SOUL_BURST, HASTE, ARCANE_PIERCER,
                OVER_HEAT, LIGHTNING_STRIKE, HEALING_CIRCLE, ABSORBTION, CHARGE, RAY_OF_FROST, CLEANSE, WARDEN_BLAST,
                GRAVITY_GRAB, AIR_DRAFT, QUICK_REPAIRS, METEOR_SHOWER, ICE_SHARD, STASIS, FORCE_LEVITATE, CHROMATIC_ORB,
                ARCANE_SIGILS}) {
            // addSpell sets the id to the list size before appending, so FIREBALL gets 0,
            // MAGIC_MISSILE 1, and so on up to ARCANE_SIGILS at 38.
            SpellKeeper.addSpell(spell);
        }
    }

    /**
     * The info text of a spell: its name and mana cost.
     */
    public static String formattedBasicSpell(String name, int manaCost) {
        // For example, ("Fireball", 30) gives the two lines "Fireball" and "Mana: 30".
        return name + "\nMana: " + manaCost;
    }

    /**
     * The info text of a spell that also costs mana while it runs.
     */
    public static String formattedBasicSpell(String name, int manaCost, float overtimeCost) {
        // The float is concatenated as it stands, so a cost of 2 shows as "Over time: 2.0" on a
        // third line.
        return formattedBasicSpell(name, manaCost) + "\nOver time: " + overtimeCost;
    }
}
