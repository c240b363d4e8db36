package com.example.main.SpellUtil;

/**
 * A player's stored mana, kept between 0 and MAX_MANA. The maximum lets the dearest cast, the
 * Storm's 215, go through.
 */
public class Mana {
    public static final float MAX_MANA = 250;

    private float storedMana = MAX_MANA;

    public float getStoredMana() {
        return storedMana;
    }

    public void setStoredMana(float mana) {
        storedMana = Math.max(0, Math.min(MAX_MANA, mana));
    }

    public void addMana(float mana) {
        setStoredMana(storedMana + mana);
    }

    public void removeMana(float mana) {
        setStoredMana(storedMana - mana);
    }

    public boolean hasEnoughMana(float mana) {
        return storedMana >= mana;
    }
}
