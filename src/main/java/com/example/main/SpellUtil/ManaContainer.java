package com.example.main.SpellUtil;

/**
 * Anything that keeps a mana pool. Every player is one, through the mod's player mixin.
 */
public interface ManaContainer {
    Mana getMana();
}
