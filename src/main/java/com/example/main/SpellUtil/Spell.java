/*
 * Base type for spells: each one holds a fixed mana cost, school, charge time, cooldown and
 * texture, and a subclass supplies castSpell. Charge time is divided by the player's CAST_SPEED
 * attribute. onHit and onKill grant rewards read from mod attributes. Mana is added only in the
 * branch where field_9236 is false, and that branch also sends the gained amount to the player
 * over ADDMANAFROMSERVER so both sides keep matching values.
 */
package com.example.main.SpellUtil;

import com.example.main.Attributes.ModAttributes;
import com.example.main.ModS2CMessages.ModPacketChannels;
import com.example.main.Spells.ModSpells;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public abstract class Spell
{
	public final int manaCost;
	/**
	 * Starts at -1, and nothing in this class changes it.
	 */
	public int id = -1;
	public final SpellSchools school;
	public final int chargeTime;
	public final int coolDown;
	/**
	 * Both constructors fix this at 1.
	 */
	public final int charges;
	public final class_2960 texture;
	public String name;

	/**
	 * This constructor leaves coolDown at 0.
	 */
	public Spell(int manaCost, SpellSchools school, int chargeTime, String name, class_2960 texture)
	{
		this.manaCost = manaCost;
		this.school = school;
		this.chargeTime = chargeTime;
		this.charges = 1;
		this.texture = texture;
		this.coolDown = 0;
		this.name = name;
	}

	public Spell(int manaCost, SpellSchools school, int chargeTime, String name, int cooldown, class_2960 texture)
	{
		this.manaCost = manaCost;
		this.school = school;
		this.chargeTime = chargeTime;
		this.charges = 1;
		this.coolDown = cooldown;
		this.texture = texture;
		this.name = name;
	}

	public abstract void castSpell(class_1657 player, class_1937 world, class_1799 stack);

	public String getExtraInfo(class_1799 stack)
	{
		return "";
	}
	public int getExtraInfoColor(class_1799 stack)
	{
		return 0;
	}
	/**
	 * Unlike getExtraInfoColor, the default here is -1 rather than 0.
	 */
	public int getInfoColor(class_1799 stack){return -1;}

	public String getInfo(class_1657 player, class_1799 stack)
	{
		return ModSpells.formattedBasicSpell(name,manaCost);
	}

	/**
	 * Truncates the divided value: chargeTime 20 at CAST_SPEED 1.5 gives 13.33, returned as 13;
	 * chargeTime 1 at speed 2 gives 0, which becomes 1.
	 */
	public int GetChargeTime(class_1657 player, class_1799 stack)
	{
		var chargetime = (int) (chargeTime / player.method_26825(ModAttributes.CAST_SPEED));
		// a spell that needs charging never drops below one tick
		if(chargetime == 0 && chargeTime != 0)
		{
			return 1;
		}
		return chargetime;
	}
	public void onHit(class_1657 player, class_1937 world, @Nullable class_1297 target, float hitlvl)
	{
		// A zero hit level grants nothing, neither mana nor health.
		if(hitlvl == 0)
			return;
		Mana mana = ((ManaContainer)player).getMana();
		// The cast to class_3222 below depends on this branch.
		if(!world.field_9236)
		{
			float manaGain = (float) (player.method_26825(ModAttributes.MANA_ON_HIT));
			if(manaGain > 0)
			{
				mana.addMana(manaGain);
				class_2540 sync = PacketByteBufs.create();
				// The packet carries only the gain, not the new total.
				sync.writeFloat(manaGain);
				ServerPlayNetworking.send((class_3222) player, ModPacketChannels.ADDMANAFROMSERVER, sync);
			}
		}
		// Runs whatever field_9236 is, scaled by hitlvl: HP_ON_HIT 2 at hitlvl 0.5 passes 1.
		player.method_6025((float) (player.method_26825(ModAttributes.HP_ON_HIT) * hitlvl));
	}
	public void onKill(class_1657 player, class_1937 world, @Nullable class_1297 target)
	{
		Mana mana = ((ManaContainer)player).getMana();
		if(!world.field_9236)
		{
			float manaGain = (float) (player.method_26825(ModAttributes.MANA_ON_KILL));
			if (manaGain > 0)
			{
				mana.addMana(manaGain);
				class_2540 sync = PacketByteBufs.create();
				sync.writeFloat(manaGain);
				ServerPlayNetworking.send((class_3222) player, ModPacketChannels.ADDMANAFROMSERVER, sync);
			}
		}
		// The attribute is truncated, so a value below 1 applies no effect.
		int healthBoost = (int) player.method_26825(ModAttributes.LIFESTEAL);
		if(healthBoost>0)
		{
			// stacks on top of an already active effect's amplifier
			if(player.method_6059(class_1294.field_5914))
			{
				healthBoost = player.method_6112(class_1294.field_5914).method_5578() + 1 + healthBoost;
			}
			// Amplifier is the total level minus one: existing amplifier 1 (level 2) plus LIFESTEAL 2
			// gives level 4, applied as 3.
			player.method_6092(new class_1293(class_1294.field_5914, 1200, healthBoost - 1));
		}
		// Unlike onHit, this amount is not scaled.
		player.method_6025((float) player.method_26825(ModAttributes.HP_ON_KILL));

	}

	/**
	 * Ignores player and stack and returns the constructor's value.
	 */
	public int getCooldown(class_1657 player, class_1799 stack)
	{
		return coolDown;
	}
}
