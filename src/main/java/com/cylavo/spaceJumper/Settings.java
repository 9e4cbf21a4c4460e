package com.cylavo.spaceJumper;

import talroVel.extend.Switchable;

import java.io.Serializable;

/**
 * Persisted by Main. It starts left-to-right; isOn reports that flag and toggle flips it.
 */
public final class Settings implements Switchable, Serializable
{
	private static final long serialVersionUID = -2628889099533136397L;
	private boolean isLeftToRight;

	public Settings()
	{
		isLeftToRight = true;
	}

	public boolean isOn()
	{
		return isLeftToRight;
	}

	public void toggle()
	{
		isLeftToRight = !isLeftToRight;
	}
}
