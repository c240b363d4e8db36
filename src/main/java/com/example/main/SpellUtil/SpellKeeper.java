package com.example.main.SpellUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds every spell under its id, the index it was added at. Books, papers and the table store
 * only these ids.
 */
public class SpellKeeper {
    private static final List<Spell> SPELLS = new ArrayList<>();

    public static void addSpell(Spell spell) {
        spell.id = SPELLS.size();
        SPELLS.add(spell);
    }

    /**
     * The spell with this id, or null for an id that names none, such as -1 or -2.
     */
    public static Spell getSpell(int id) {
        return spellExists(id) ? SPELLS.get(id) : null;
    }

    public static boolean spellExists(int id) {
        return id >= 0 && id < SPELLS.size();
    }

    public static List<Spell> getSpells() {
        return SPELLS;
    }
}
