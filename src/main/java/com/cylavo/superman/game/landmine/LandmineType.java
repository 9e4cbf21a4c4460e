/*
 * Two landmine sizes, each pairing an image resource id with a radius.
 */
package com.cylavo.superman.game.landmine;

public enum LandmineType
{
	SMALL(448, 15),
	MID(451, 17);

	public final int resid;
	public final float radius;

	private LandmineType(int resid, float radius)
	{
		this.resid = resid;
		this.radius = radius;
	}
}
