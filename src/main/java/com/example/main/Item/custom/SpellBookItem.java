/*
 * A spell book with several pages, each stack keeping its state in a compound: int arrays
 * "spellindex", "cooldownindex" and "usageindex", each spellPages long, plus a "selected" byte
 * that names the current page. method_7836 casts the selected spell at once, starts a hand use for
 * a charged or held spell, or stops a running one. method_7852 charges upkeep for held spells,
 * method_7840 completes a charge or ends a held spell, and method_7888 counts cooldowns down and
 * drives spells that need no holding. Mana comes from the user cast to ManaContainer. GeckoLib
 * supplies the renderer and a looping idle animation.
 */
package com.example.main.Item.custom;

import com.example.client.item_render.templates.SpellBookRenderer;
import com.example.main.SpellUtil.AttributeModifierAbleItem;
import com.example.main.SpellUtil.Mana;
import com.example.main.SpellUtil.ManaContainer;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellKeeper;
import com.example.main.Spells.extra.ContinousUsageSpell;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_5134;
import net.minecraft.class_5244;
import net.minecraft.class_756;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;

public class SpellBookItem extends class_1792 implements SpellContainerItem, AttributeModifierAbleItem, GeoItem {
    /**
     * Length of every array createNbt builds, and the bound at which nextPage and previousPage
     * wrap.
     */
    public final int spellPages;
    /**
     * Passed to the SpellBookRenderer built in createRenderer.
     */
    private GeoModel<SpellBookItem> model;
    private AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * Built once per item from this instance and returned by getRenderProvider.
     */
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    /**
     * With a non-empty "spellindex", adds one line per page: ">  " for the selected page and three
     * spaces otherwise, then the spell's name, or "empty" when SpellKeeper finds no spell. For
     * example, a three-page book with page 1 selected, where only page 1 holds a spell named Bolt,
     * shows "   empty", ">  Bolt", "   empty".
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (stack.method_7985() && stack.method_7969().method_10561("spellindex").length > 0) {
            class_2487 nbt = stack.method_7969();
            int[] spells = nbt.method_10561("spellindex");
            int selected = nbt.method_10571("selected");

            for (int i = 0; i < spellPages; i++) {
                String lore = i == selected ? ">  " : "   ";
                Spell spell = SpellKeeper.getSpell(spells[i]);
                if (spell == null) lore += "empty";
                else {
                    lore += spell.name;
                }
                tooltip.add(class_2561.method_30163(lore));
            }

        }
    }

    /**
     * Writes nothing to stacks, so each stack gets its compound later through createNbt.
     */
    public SpellBookItem(class_1792.class_1793 settings, int spellPages, GeoModel<SpellBookItem> model) {
        super(settings);
        this.spellPages = spellPages;
        this.model = model;
    }



    /**
     * The method_22427 result is returned only after an immediate cast with its mana deducted, or
     * after a running spell is stopped. Every other path falls through to method_22428, including
     * a fresh stack or an id that SpellKeeper reports as missing.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        Mana mana = ((ManaContainer)user).getMana();
        if (itemStack.method_7985()) {
            class_2487 compound = itemStack.method_7969();
            int slot = compound.method_10571("selected");
            int spellId = compound.method_10561("spellindex")[slot];


            if (SpellKeeper.spellExists(spellId)) {
                // Saved before the mana and cooldown checks because method_7840 resolves its spell
                // from this id, not from the current page.
                compound.method_10569("castID", spellId);

                Spell spell = SpellKeeper.getSpell(spellId);

                // A held spell may start, and so may a non-held one whose usageindex entry is not
                // positive. A non-held spell that still has a positive entry is running and is
                // stopped by the else branch below.
                if (spell instanceof ContinousUsageSpell usageSpell) {
                    if (usageSpell.needsHeld || compound.method_10561("usageindex")[slot] <= 0) {
                        if (!onCoolDown(itemStack, slot)) {
                            // The immediate path needs enough mana and a charge time of 0:
                            // method_6019(hand) is called, manaCost is deducted once and castSpell
                            // runs.
                            if (mana.getStoredMana() >= spell.manaCost) {
                                if (spell.GetChargeTime(user, itemStack) == 0) {
                                    if(spell instanceof ContinousUsageSpell) {
                                        user.method_6019(hand);
                                    }else{
                                        if (!world.field_9236) {
                                            this.applyCooldown(user, itemStack, spell.coolDown);
                                        }
                                    }
                                    mana.removeMana(spell.manaCost);
                                    spell.castSpell(user, world, itemStack);

                                    return class_1271.method_22427(itemStack);
                                }

                            }
                            // Reached when the charge time is non-zero or mana is short. With
                            // enough mana, the spell is cast here without deducting manaCost.
                            // method_6019(hand) is called either way.
                            if (spell.GetChargeTime(user, itemStack) > 0 || spell instanceof ContinousUsageSpell) {
                                if(spell instanceof ContinousUsageSpell && mana.getStoredMana() >= spell.manaCost){
                                    spell.castSpell(user, world, itemStack);
                                }
                                user.method_6019(hand);
                            }
                        }
                    }else if(!usageSpell.needsHeld && compound.method_10561("usageindex")[slot] > 0){
                        // using the book again stops a running spell that doesn't need to be held
                        compound.method_10561("usageindex")[slot] = 0;
                        // Ends the effect and starts the cooldown, but only when world.field_9236
                        // is false.
                        usageSpell.endAction(user, world, itemStack);
                        if (!world.field_9236) {
                            this.applyCooldown(user, itemStack,spell.coolDown );
                        }
                        return class_1271.method_22427(itemStack);
                    }

                } else {
                    // With no cooldown, enough mana and a charge time of 0, the cooldown is set
                    // (only when world.field_9236 is false), mana is deducted and the spell is
                    // cast. With a charge time such as 20, the hand use begins instead, and
                    // method_7840 checks mana again before casting.
                    if (!onCoolDown(itemStack, slot)) {
                        if (mana.getStoredMana() >= spell.manaCost) {
                            if (spell.GetChargeTime(user, itemStack) == 0) {
                                if (!world.field_9236) {
                                    this.applyCooldown(user, itemStack,spell.coolDown );
                                }
                                mana.removeMana(spell.manaCost);
                                spell.castSpell(user, world, itemStack);

                                return class_1271.method_22427(itemStack);
                            }
                        }

                        if (spell.GetChargeTime(user, itemStack) > 0 || spell instanceof ContinousUsageSpell) {
                            user.method_6019(hand);
                        }
                    }
                }

            }

        }else{
            // A stack without a compound is only initialised here, so a second use is needed
            // before anything is cast.
            this.createNbt(itemStack);
        }
        return class_1271.method_22428(itemStack);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    /**
     * Acts only for class_1657 users. progress is method_7881(stack) minus remainingUseTicks: a
     * maximum of 100 with 80 remaining gives 20. The spell comes from "castID", but the arrays are
     * indexed by the current "selected" page.
     */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if(!(user instanceof class_1657)){
            return;
        }
        class_1657 player = ((class_1657)user);
        Mana mana = ((ManaContainer)user).getMana();
        Spell spell  = SpellKeeper.getSpell(stack.method_7969().method_10550("castID"));
        int progress =  this.method_7881(stack) - remainingUseTicks;

        if (spell instanceof ContinousUsageSpell) {
            ContinousUsageSpell usageSpell = (ContinousUsageSpell) spell;
            // Spells that run without holding are advanced by method_7888, not here.
            if(!usageSpell.needsHeld){
                return;
            }
            class_2487 compound = stack.method_7969();
            int selected =  compound.method_10571("selected");
            if(!onCoolDown(stack, selected)) {
                // For a held spell off cooldown whose entry is not negative, the cooldown is set,
                // and endAction runs only if the use lasted at least the charge time.
                if (compound.method_10561("usageindex")[selected] >= 0) {
                    if (stack.method_7969().method_10561("cooldownindex")[selected] <= 0) {
                        this.applyCooldown(player, stack, usageSpell.coolDown);
                    }
                    if (progress >= usageSpell.GetChargeTime(player, stack)) {
                        usageSpell.endAction(player, world, stack);
                    }
                }
            }

            // Setting -1 marks the held spell as ended, so method_7852 does not call endAction for
            // it again.
            compound.method_10561("usageindex")[selected] = -1;
        }else{
            // Casts only if mana still covers manaCost and progress has reached the charge time.
            // Released after 15 of 20 ticks, nothing is cast and no mana or cooldown is spent. The
            // cast gets the stack in the user's method_6058 hand.
            if(mana.getStoredMana() >= spell.manaCost ) {
                if (progress >= spell.GetChargeTime(player, stack)) {
                    if (!world.field_9236) {
                        this.applyCooldown(player, stack, spell.coolDown);
                    }
                    mana.removeMana(spell.manaCost);
                    spell.castSpell(player, world, user.method_5998(user.method_6058()));
                }
            }
        }
    }

    /**
     * Advances "selected" and wraps to 0 at spellPages, so with 3 pages, page 2 becomes 0. A stack
     * without a compound is only initialised and stays on page 0.
     */
    public void nextPage(class_1799 stack, class_1657 player){
        if (stack.method_7985()) {
            class_2487 compound = stack.method_7969();
            byte index =  compound.method_10571("selected");
            index++;
            if(index >= this.spellPages){
                index = 0;
            }
            compound.method_10567("selected", index);
        }else{
            this.createNbt(stack);
        }
    }

    /**
     * Steps "selected" back and wraps from 0 to spellPages-1, so with 3 pages, page 0 becomes 2. A
     * stack without a compound is only initialised.
     */
    public void previousPage(class_1799 stack,  class_1657 player){
        if (stack.method_7985()) {
            class_2487 compound = stack.method_7969();
            byte index =  compound.method_10571("selected");
            index--;
            if(index < 0){
                index = (byte) (this.spellPages-1);
            }
            compound.method_10567("selected", index);
        }else{
            this.createNbt(stack);
        }
    }

    /**
     * Every page starts with -1 in all three arrays, and page 0 is selected. The clones stop the
     * three keys from sharing one array object. In usageindex, -1 is the idle value that
     * method_7852 skips.
     */
    private void createNbt(class_1799 stack){
        class_2487 compound = new class_2487();
        int[] spells = new int[this.spellPages];
        for(int i = 0; i < this.spellPages; i++){
            spells[i] = -1;
        }
        compound.method_10539("spellindex", spells);
        compound.method_10539("cooldownindex", spells.clone());
        compound.method_10539("usageindex", spells.clone());
        compound.method_10567("selected", (byte) 0);
        stack.method_7980(compound);
    }

    /**
     * Overwrites the id on the selected page, building the compound first if it is missing. That
     * page's cooldown and usage entries are left as they are.
     */
    public void putSpellInFocus(int spellID, class_1799 stack){
        if(!stack.method_7985()){
            this.createNbt(stack);
        }
        class_2487 compound = stack.method_7969();
        compound.method_10561("spellindex")[compound.method_10571("selected")] = spellID;
    }

    /**
     * Builds the compound when it is missing, so a fresh stack returns whatever SpellKeeper gives
     * for id -1.
     */
    @Override
    public Spell getSelectedSpell(class_1799 stack) {
        if(!stack.method_7985()){
            this.createNbt(stack);
        }
        class_2487 compound = stack.method_7969();
        return SpellKeeper.getSpell(compound.method_10561("spellindex")[compound.method_10571("selected")]);
    }

    /**
     * Only a positive entry counts as a cooldown, so 0 and -1 do not. The stack must already have
     * its compound.
     */
    public boolean onCoolDown(class_1799 stack, int slot){
        return stack.method_7969().method_10561("cooldownindex")[slot] > 0;
    }

    /**
     * Always writes to the selected page, whichever spell the caller passes the cooldown for.
     */
    public void applyCooldown(class_1657 player, class_1799 stack, int spellCD){
        class_2487 compound = stack.method_7969();
        compound.method_10561("cooldownindex")[compound.method_10571("selected")] = spellCD;
    }


    /**
     * Upkeep for a held continuous spell on the selected page; other spells, and a page on
     * cooldown, return early. While mana covers overtimecost and the entry is positive,
     * UsageTick's return value is deducted and the entry drops by one. Otherwise an entry above -1
     * ends the spell, sets the cooldown and drops once more. For example, with ample mana an entry
     * of 2 goes to 1, then 0, and the third call ends the spell at -1.
     */
    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (user instanceof class_1657) {
            class_2487 compound = stack.method_7969();
            class_1657 player = (class_1657) user;

            Mana mana = ((ManaContainer)player).getMana();
            int selected =  compound.method_10571("selected");
            Spell spell = SpellKeeper.getSpell(compound.method_10561("spellindex")[selected]);

            if (spell instanceof ContinousUsageSpell) {
                ContinousUsageSpell continuous =  ((ContinousUsageSpell) spell);
                if(!continuous.needsHeld || onCoolDown(stack, selected)){
                    return;
                }
                int[] usage = compound.method_10561("usageindex");
                    if (mana.hasEnoughMana(continuous.overtimecost) && usage[selected] > 0) {
                        mana.removeMana( continuous.UsageTick(world, player,  stack, this.method_7881(stack)-remainingUseTicks));
                        usage[selected]--;
                    }else  if(usage[selected] > -1) {
                        continuous.endAction(player, world, stack);
                        this.applyCooldown(player, stack, continuous.coolDown );
                        usage[selected]--;
                    }
                compound.method_10539("usageindex", usage);
            }
        }
    }

    /**
     * Per-call upkeep for every page of a stack held by a class_1657. A page with a usage entry at
     * or below 0 only counts its cooldown down. A running non-held continuous spell is advanced. A
     * running held spell is stopped when its page is no longer selected or when
     * player.method_6115() is false.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if(stack.method_7985() && entity instanceof class_1657){
            class_2487 compound = stack.method_7969();
            int[] spells = compound.method_10561("spellindex");
            int[] usage = compound.method_10561("usageindex");
            int[] cooldowns = compound.method_10561("cooldownindex");
            class_1657 player = (class_1657) entity;
            // Every page spends from this one local copy of mana, so each page's check sees what
            // earlier pages spent. The total is written back after the loop.
            float playermana = ((ManaContainer)player).getMana().getStoredMana();

            boolean updaterequired = false;

            for(int i = 0; i < usage.length; i++){
                int use = usage[i];
                // A page with a positive usage entry does not count its cooldown down in this
                // branch.
                if(cooldowns[i] > 0 && use <= 0){
                    cooldowns[i]--;
                    updaterequired = true;
                }else {
                    if (use > 0) {
                        updaterequired = true;
                        Spell spell = SpellKeeper.getSpell(spells[i]);
                        if (spell instanceof ContinousUsageSpell) {
                            ContinousUsageSpell usageSpell = ((ContinousUsageSpell) spell);
                            if (!usageSpell.needsHeld) {
                                // Each paid tick lowers the entry by one, passes the new count to
                                // tickAction and subtracts its return. For example, with mana 10,
                                // overtimecost 3, tickAction returning 3 and an entry of 2: mana
                                // goes to 7 with entry 1, then 4 with entry 0, which ends the
                                // spell and sets its cooldown. When mana is short, the spell ends
                                // at once and the entry becomes 0.
                                if (playermana >= usageSpell.overtimecost) {

                                    use--;
                                    playermana -= usageSpell.tickAction(player, world, stack, use);
                                    if (use == 0) {
                                        usageSpell.endAction(player, world, stack);
                                        cooldowns[i] =  usageSpell.coolDown;

                                    }
                                }else{
                                    usageSpell.endAction(player, world, stack);
                                    cooldowns[i] = usageSpell.coolDown;
                                    use = 0;
                                }
                                usage[i] = use;
                            } else {
                                if (i != compound.method_10571("selected") || !player.method_6115()) {
                                    usageSpell.endAction(player, world, stack);
                                    cooldowns[i] = usageSpell.coolDown;
                                    usage[i] = 0;
                                }
                            }
                        }else{
                            // A positive entry on a page whose spell is not continuous still lets
                            // its cooldown tick down.
                            if(cooldowns[i] > 0){
                                cooldowns[i]--;
                                updaterequired = true;
                            }
                        }
                    }
                }
            }
            ((ManaContainer)player).getMana().setStoredMana(playermana);

            // The arrays are written back only when some page had a cooldown to count down or a
            // positive usage entry.
            if(updaterequired){
                compound.method_10539("usageindex", usage);
                compound.method_10539("cooldownindex", cooldowns);
            }

        }
        else{
            this.createNbt(stack);
        }
    }


    /**
     * An empty multimap from method_7926 adds nothing. Otherwise a class_5244.field_39003 line and
     * the "item.modifiers.spell.inventory" header come first. With a player, a modifier whose
     * method_6189 equals the inherited field_8006 or field_8001 has the player's matching
     * attribute added to it (field_8006 also adds class_1890.method_8218) and is shown as a total.
     */
    public void AppendAttributes(List<class_2561> list, class_1304 equipmentSlot, class_1799 stack, @Nullable class_1657 player) {
        Multimap<class_1320, class_1322> multimap = stack.method_7926(equipmentSlot);
        if(multimap.isEmpty()){
            return;
        }
        list.add(class_5244.field_39003);
        list.add(class_2561.method_43471("item.modifiers.spell.inventory").method_27692(class_124.field_1080));

        for (Map.Entry<class_1320, class_1322> entry : multimap.entries()) {
            class_1322 entityAttributeModifier = entry.getValue();
            double amount = entityAttributeModifier.method_6186();
            boolean isPlayerBonus = false;
            if (player != null) {
                if (entityAttributeModifier.method_6189() == field_8006) {
                    amount += player.method_26826(class_5134.field_23721);
                    amount += class_1890.method_8218(stack, class_1310.field_6290);
                    isPlayerBonus = true;
                } else if (entityAttributeModifier.method_6189() == field_8001) {
                    amount += player.method_26826(class_5134.field_23723);
                    isPlayerBonus = true;
                }
            }
            double scaledAmount;
            // Operations field_6330 and field_6331 are shown as percentages, so 0.15 becomes 15.
            // Other operations multiply field_23718 values by 10 and leave the rest unchanged.
            if (entityAttributeModifier.method_6182() == class_1322.class_1323.field_6330 || entityAttributeModifier.method_6182() == class_1322.class_1323.field_6331) {
                scaledAmount = amount * 100.0;
            } else {
                scaledAmount = entry.getKey().equals(class_5134.field_23718) ? amount * 10.0 : amount;
            }

            // Totals use the "equals" key whatever their sign. Otherwise positive amounts use
            // "plus", negative ones are negated for "take" (-0.5 shows as 0.5), and an amount of
            // exactly zero adds no line.
            if (isPlayerBonus) {
                list.add(class_5244.method_48320().method_10852(class_2561.method_43469("attribute.modifier.equals." + entityAttributeModifier.method_6182().method_6191(), class_1799.field_8029.format(scaledAmount), class_2561.method_43471(entry.getKey().method_26830()))).method_27692(class_124.field_1077));
            } else if (amount > 0.0) {
                list.add(class_2561.method_43469("attribute.modifier.plus." + entityAttributeModifier.method_6182().method_6191(), class_1799.field_8029.format(scaledAmount), class_2561.method_43471(entry.getKey().method_26830())).method_27692(class_124.field_1078));
            } else if (amount < 0.0) {
                scaledAmount *= -1.0;
                list.add(class_2561.method_43469("attribute.modifier.take." + entityAttributeModifier.method_6182().method_6191(), class_1799.field_8029.format(scaledAmount), class_2561.method_43471(entry.getKey().method_26830())).method_27692(class_124.field_1061));
            }
        }
    }



        /**
         * Page lines come first, then the attribute lines for class_1304.field_6166, which use
         * player for the totals.
         */
        @Override
    public void addTooltip(class_1799 stack, @Nullable class_1937 world, ArrayList<class_2561> list, class_1836 context, class_1657 player) {
        method_7851(stack, world, list, context);
        AppendAttributes(list, class_1304.field_6166, stack, player);
    }


    /**
     * The provider builds one SpellBookRenderer from model when it is created, and
     * getCustomRenderer returns that same instance every time.
     */
    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            private final SpellBookRenderer renderer = new SpellBookRenderer(model);

            @Override
            public class_756 getCustomRenderer() {
                return this.renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return renderProvider;
    }

    /**
     * A single controller named "controller" with a transition time of 0, driven by predicate.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    /**
     * Plays "idle" on loop and continues, whatever the state.
     */
    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> event) {
        event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }



    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
