/*
 * Lists the schools that a spell can belong to.
 */
package com.example.main.SpellUtil;

public enum SpellSchools
{
	HOLY,
	SOUL,
	BLOOD,
	LIGHTNING,
	FIRE,
	ICE,
	AIR,
	ARCANA,
	SHADOW
}
