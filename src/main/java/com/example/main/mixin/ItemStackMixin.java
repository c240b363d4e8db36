/*
 * Hooks the start of the stack's tooltip method. For items that are AttributeModifierAbleItem, it
 * builds the whole list itself and returns it, so the default tooltip code never runs. Any other
 * item falls through to the default tooltip unchanged.
 */
package com.example.main.mixin;

import com.example.main.SpellUtil.AttributeModifierAbleItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The tooltip of a stack whose item is an AttributeModifierAbleItem: the name line, then what its
 * addTooltip adds.
 */
@Mixin(class_1799.class)
public abstract class ItemStackMixin {
    /**
     * cancellable must stay true, or the setReturnValue call below would throw instead of ending
     * the method early.
     */
    @Inject(method = "method_7950", at = @At("HEAD"), cancellable = true)
    private void magic_mayhem_spell$tooltip(@Nullable class_1657 player, class_1836 context, CallbackInfoReturnable<List<class_2561>> cir) {
        class_1799 stack = (class_1799) (Object) this;
        if (stack.method_7909() instanceof AttributeModifierAbleItem item) {
            ArrayList<class_2561> list = new ArrayList<>();
            list.add(stack.method_7964());
            // A tooltip can be built with no player, and then the world is passed as null too, so
            // addTooltip has to accept null for both.
            item.addTooltip(stack, player == null ? null : player.method_37908(), list, context, player);
            // Setting the return value skips the rest of the default method, so only the name line
            // and addTooltip's lines appear.
            cir.setReturnValue(list);
        }
    }
}
