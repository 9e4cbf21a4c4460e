/*
 * Jewel colours, each with five frame resource ids that Jewel cycles through and a radius of 45.
 */
package com.cylavo.superman.game.jewel;

public enum JewelType
{
	RED(new int[] { 330, 329, 342, 335, 324, }, 45),
	PURPLE(new int[] { 333, 339, 340, 334, 325, }, 45),
	GREEN(new int[] { 331, 343, 332, 327, 338, }, 45),
	YELLOW(new int[] { 341, 336, 326, 328, 337, }, 45);

	public final int[] resids;
	public final float radius;

	private JewelType(int[] resids, float radius)
	{
		this.resids = resids;
		this.radius = radius;
	}
}
