/*
 * Gives every player its own Mana field, exposed through ManaContainer. At the end of each player
 * tick, the mixin adds the sum of two attribute values to that mana, and Mana clamps the result to
 * between 0 and 250. A static hook on the player's default attribute builder adds the mod's nine
 * attributes, so every player carries them for this regeneration and for other code to read.
 */
package com.example.main.mixin;

import com.example.main.Attributes.ModAttributes;
import com.example.main.SpellUtil.Mana;
import com.example.main.SpellUtil.ManaContainer;

import net.minecraft.class_1657;
import net.minecraft.class_5132;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes every player a ManaContainer with the mod's attributes; its mana regenerates each tick by
 * MANA_REGENERATION plus PASSIVE_MANA_REGENERATION.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements ManaContainer {
    @Unique
    private final Mana mana = new Mana();

    @Override
    public Mana getMana() {
        return mana;
    }

    /**
     * The hook runs after the rest of the tick. With the two attributes summing to 0.15, 32 ticks
     * add 4.8, as the potion test expects. A negative sum would drain mana, but never below 0.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void magic_mayhem_spell$regenerateMana(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        mana.addMana((float) (player.method_26825(ModAttributes.MANA_REGENERATION) + player.method_26825(ModAttributes.PASSIVE_MANA_REGENERATION)));
    }

    /**
     * The hook edits the builder the method returns, chaining each mod attribute onto it. An
     * attribute left out of this chain is not part of a player's default attributes.
     */
    @Inject(method = "method_26956", at = @At("RETURN"))
    private static void magic_mayhem_spell$addAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
        cir.getReturnValue()
                .method_26867(ModAttributes.CAST_SPEED)
                .method_26867(ModAttributes.MANA_ON_HIT)
                .method_26867(ModAttributes.HP_ON_HIT)
                .method_26867(ModAttributes.MANA_ON_KILL)
                .method_26867(ModAttributes.HP_ON_KILL)
                .method_26867(ModAttributes.LIFESTEAL)
                .method_26867(ModAttributes.TRUE_INVISIBILITY)
                .method_26867(ModAttributes.MANA_REGENERATION)
                .method_26867(ModAttributes.PASSIVE_MANA_REGENERATION);
    }
}
