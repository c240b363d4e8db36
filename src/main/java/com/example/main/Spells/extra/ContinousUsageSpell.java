/*
 * Base for spells that keep running after the cast. Casting writes the spell's use time into the
 * stack's per-slot usage array at the selected slot. The per-tick and end hooks are left for
 * subclasses, and by default they return 0 or do nothing.
 */
package com.example.main.Spells.extra;

import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.ModSpells;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public abstract class ContinousUsageSpell extends Spell
{
    /**
     * The value stored into the usage array slot when the spell is cast.
     */
    public final int useTime;
    public final boolean needsHeld;
    /**
     * Shown in the spell info next to the base mana cost.
     */
    public final int overtimecost;

    public ContinousUsageSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture, int useTime, boolean needsHeld, int overTimeCost) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
        this.useTime = useTime;
        this.needsHeld = needsHeld;
        this.overtimecost = overTimeCost;
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {

        // Requires the stack to already have NBT holding "usageindex" and "selected". A null
        // compound here would throw.
        class_2487 compound = stack.method_7969();
        // Starts the usage timer of the currently selected spell slot
        int[] usageinds = compound.method_10561("usageindex");
        // The "selected" byte must be a valid index into the array, or the write throws. A second
        // cast simply resets the entry to useTime.
        usageinds[compound.method_10571("selected")] = useTime;
    }

    /**
     * Default hook returning 0, for subclasses to override with per-tick behaviour.
     */
    public int UsageTick(class_1937 world, class_1657 user, class_1799 stack, int tick)
    {
        return 0;
    }
    public int tickAction(class_1657 player, class_1937 world, class_1799 stack, int tick)
    {
        return 0;
    }
    /**
     * Called when the continuous use finishes. It does nothing unless a subclass overrides it.
     */
    public void endAction(class_1657 player, class_1937 world, class_1799 stack)
    {

    }

    @Override
    public String getInfo(class_1657 user, class_1799 stack)
    {
        // Info line built from the name, the up-front mana cost and the over-time cost.
        return ModSpells.formattedBasicSpell(name,manaCost,overtimecost);
    }
}
