/*
 * Pairs each mission target with two image keys and their scales, and with the monster or jewel
 * type it refers to.
 */
package com.cylavo.superman.game.mission;

import com.cylavo.superman.game.jewel.JewelType;
import com.cylavo.superman.game.monster.MonsterType;

public enum MissionResType
{
	M1(355, .8f, 429, .3f, MonsterType.M1),
	M2(399, .8f, 440, .3f, MonsterType.M2),
	M3(383, .8f, 452, .3f, MonsterType.M3),
	M4(388, .8f, 467, .3f, MonsterType.M4),
	M5(396, .8f, 480, .3f, MonsterType.M5),

	B(375, .8f, 129, .5f, MonsterType.B),
	W(352, .8f, 133, .5f, MonsterType.W),

	J_GREEN(415, .8f, 331, .3f, JewelType.GREEN),
	J_PURPLE(407, .8f, 333, .3f, JewelType.PURPLE),
	J_RED(413, .8f, 330, .3f, JewelType.RED),
	J_YELLOW(390, .8f, 341, .3f, JewelType.YELLOW);

	public int key1, key2;
	public float scale1, scale2;
	/**
	 * Typed as a raw Enum, so one field can hold either a MonsterType or a JewelType, and readers
	 * must test its class before casting.
	 */
	public Enum type;

	MissionResType(int key1, float scale1, int key2, float scale2, Enum type)
	{
		this.key1 = key1;
		this.key2 = key2;
		this.scale1 = scale1;
		this.scale2 = scale2;
		this.type = type;
	}

}
