/*
 * Single-cast spell that picks a target with a 128-range HitscanSelect. When a target exists and
 * the user's Mana holds at least 25, it spawns three MagicMissileEntity instances bound to that
 * target and deducts 25. The missiles are launched with method_36454() offset by +60, -60 and 0.
 * Each is preceded by a method_8396 call whose last argument rises through 0.95, 1 and 1.05.
 * Without a target or enough mana, the selected cooldownindex slot is zeroed instead.
 */
package com.example.main.Spells.custom;

import com.example.main.Entity.custom.MagicMissileEntity;
import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.SpellUtil.Mana;
import com.example.main.SpellUtil.ManaContainer;
import com.example.main.SpellUtil.Spell;
import com.example.main.SpellUtil.SpellSchools;
import com.example.main.Spells.ModSpells;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class MagicMissileSpell extends Spell {
    public MagicMissileSpell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture) {
        super(manaCost, school, chargeTime, name, cooldown, texture);
    }
    @Override
    public void castSpell(class_1657 user, class_1937 world, class_1799 stack) {
        // entity is null when nothing is selected, which sends the cast to the else branch.
        class_1297 entity = GenericSpellAbilities.HitscanSelect(world, user, 128, true).getTarget();
        // The cast to ManaContainer requires every user reaching here to implement that interface.
        Mana mana = ((ManaContainer) user).getMana();
        // This fixed 25 is separate from manaCost; getInfo reports the same 25.
        if (mana.getStoredMana() >= 25 && (entity != null)) {
            world.method_8396(null, user.method_24515(), class_3417.field_14702, class_3419.field_15248, 1, 0.95f);
            MagicMissileEntity missile1 = new MagicMissileEntity(entity, user, world, stack);
            missile1.method_24919(user, user.method_36455(), user.method_36454() + 60, 0.0F, 1.0F, 0.0F);
            world.method_8649(missile1);
            world.method_8396(null, user.method_24515(), class_3417.field_14702, class_3419.field_15248, 1, 1f);
            MagicMissileEntity missile2 = new MagicMissileEntity(entity, user, world, stack);
            missile2.method_24919(user, user.method_36455(), user.method_36454() - 60, 0.0F, 1.0F, 0.0F);
            world.method_8649(missile2);
            world.method_8396(null, user.method_24515(), class_3417.field_14702, class_3419.field_15248, 1, 1.05f);
            MagicMissileEntity missile3 = new MagicMissileEntity(entity, user, world, stack);
            missile3.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 1.0F, 0.0F);    //set the rotation of the entity relative to the player
            world.method_8649(missile3);
            // Mana is removed only after all three missiles have been added to the world.
            mana.removeMana(25);
        } else {
            class_2487 compound = stack.method_7969();
            // Zeroing the selected cooldownindex entry means a failed cast leaves no cooldown.
            // Both tags must already exist on the stack's compound.
            compound.method_10561("cooldownindex")[compound.method_10571("selected")] = 0;
        }
    }
    @Override
    public String getInfo(class_1657 user, class_1799 stack) {
        return ModSpells.formattedBasicSpell(name, 25);
    }
}
