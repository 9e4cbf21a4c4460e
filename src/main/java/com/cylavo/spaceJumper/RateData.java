/*
 * Serializable flag recording whether the user has rated; Main loads and saves it, and it is false
 * until setRated(true) is called.
 */
package com.cylavo.spaceJumper;

import java.io.Serializable;

public class RateData implements Serializable{
	private static final long serialVersionUID = -1605816441082165805L;
	private boolean mHasRated;

	public boolean hasRated() {
		return this.mHasRated;
	}

	public void setRated(boolean hasRated) {
		this.mHasRated = hasRated;
	}
}
