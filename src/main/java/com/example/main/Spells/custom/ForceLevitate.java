/*
 * Picks one entity within 256 blocks along the aim. If the caster has at least 65 stored mana, it
 * launches five projectiles built with that target and an axis, then removes 65 mana. Each
 * projectile is an anonymous subclass whose hit handler reports the hit, and any kill, to the
 * registered FORCE_LEVITATE spell. It deals 4 damage, and a damaging hit on a living entity also
 * applies a 200-tick status effect. With no target, the selected slot's entry in the book's
 * cooldown array is zeroed.
 */
package com.example.main.Spells.custom;

import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.Mana;
import com.example.main.SpellUtil.ManaContainer;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.ModSpells;
import com.google.common.base.MoreObjects;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1678;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

public class ForceLevitate extends Spell {
    public ForceLevitate(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
    }

    @Override
    public void castSpell(class_1657 player, class_1937 world, class_1799 stack) {
        class_1297 target = GenericSpellAbilities.HitscanSelect(world, player, 256f, true).getTarget();
        if (target == null) {
            // no target: reset the cooldown of the selected slot
            class_2487 compound = stack.method_7969();
            // The array is indexed by the selected slot number: with selected = 2, entry 2 is set
            // to 0 and the other slots keep their values.
            int[] cooldowns = compound.method_10561("cooldownindex");
            cooldowns[compound.method_10571("selected")] = 0;
            return;
        }
        Mana mana = ((ManaContainer) player).getMana();
        // The check requires the 65 stored mana that is removed after spawning.
        if (mana.getStoredMana() >= 65) {
            world.method_8396(null, player.method_24515(), class_3417.field_15000, class_3419.field_15248, 1.0f, 0.5f);
            world.method_8396(null, player.method_24515(), class_3417.field_15000, class_3419.field_15248, 1.0f, 2f);
            class_1678 entity = new class_1678(world, player, target, class_2350.class_2351.field_11052);
            // Five separate projectiles are spawned, one per pass, all with the same owner, target
            // and axis.
            for (int i = 0; i < 5; i++) {
                entity = new class_1678(world, player, target, class_2350.class_2351.field_11052) {
                    @Override
                    protected void method_7454(class_3966 entityHitResult) {
                        super.method_7454(entityHitResult);
                        class_1297 hit = entityHitResult.method_17782();
                        class_1297 user = this.method_24921();
                        // The owner is used as a living entity only when it is one, and null
                        // otherwise. This value feeds the damage source and the follow-up calls
                        // below.
                        class_1309 livingOwner = (user instanceof class_1309) ? (class_1309) user : null;
                        class_1657 caster = (class_1657) this.method_24921();
                        // onHit is called with strength 1 before damage is attempted, so it runs
                        // even if the damage is then refused.
                        ModSpells.FORCE_LEVITATE.onHit(caster, this.method_37908(), hit, 1f);
                        // Each projectile deals 4 damage, so five hits total 20 if all land
                        // unreduced.
                        boolean damaged = hit.method_5643(this.method_48923().method_48800(this, livingOwner), 4);
                        // The kill check looks at the entity right after this damage, so onKill
                        // fires only for a living entity that is dead at that point.
                        if (hit instanceof class_1309 living && living.method_29504()) {
                            ModSpells.FORCE_LEVITATE.onKill(caster, this.field_6002, living);
                        }
                        // The follow-up call with the owner and the 200-tick effect both need the
                        // damage call to have returned true. A refused hit gives neither.
                        if (damaged) {
                            this.method_5723(livingOwner, hit);
                            if (hit instanceof class_1309 living) {
                                // The effect is credited to the owner, or to the projectile itself
                                // when the owner is null.
                                living.method_37222(new class_1293(class_1294.field_5902, 200), MoreObjects.firstNonNull(user, this));
                            }
                        }
                    }
                };
                world.method_8649(entity);
            }
            // Mana is removed once, after all five projectiles are spawned, so the cost is per
            // cast, not per projectile.
            mana.removeMana(65);
        }
    }


    @Override
    public String getInfo(class_1657 player, class_1799 stack) {
        // The info text shows a fixed 65, the amount castSpell checks and removes, not the
        // constructor's manaCost.
        return ModSpells.formattedBasicSpell(name, 65);
    }
}
