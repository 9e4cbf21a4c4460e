/*
 * Bundles, per character type, the animation frame id arrays for phases such as appear, fly, land
 * and die, and the raw sound resource ids for jumping, landing and launching.
 */
package com.cylavo.superman.game;

import com.cylavo.spaceJumper.R;

public enum ManType implements AnimationIds {
	/**
	 * Arguments follow the constructor order, where stare comes fourth, right after stay, unlike
	 * the field order; the frame arrays come from AnimationIds, and both jump sounds use the same
	 * raw resource.
	 */
	Super(
			appearFrames, appearToLandFrames, stayFrames,
			stareFrames, takeOff1Frames,
			takeOff2Frames,
			flyFrames,
			killFrames,
			hangFrames,
			landFrames, smoke1Frames,
			smoke2Frames,
			dieFrames,
			R.raw.jump, R.raw.jump, R.raw.down, R.raw.launch );

	/**
	 * Arrays are stored as passed, so a change to one is seen through every use of this constant.
	 */
	public final int[] appear;
	public final int[] appearToLand;
	public final int[] stay;
	public final int[] takeOff1;
	public final int[] takeOff2;
	public final int[] fly;
	public final int[] kill;
	public final int[] hang;
	public final int[] land;
	public final int[] stare;
	public final int[] smoke1;
	public final int[] smoke2;
	public final int[] die;

	public final int jump1Sound;
	public final int jump2Sound;
	public final int landSound;
	public final int launchSound;

	private ManType(int[] appear, int[] appearToLand, int[] stay,
					int[] stare, int[] takeOff1, int[] takeOff2, int[] fly, int[] kill,
					int[] hang, int[] land, int[] smoke1, int[] smoke2, int[] die,
					int jump1Sound, int jump2Sound, int landSound, int launchSound) {
		this.appear = appear;
		this.appearToLand = appearToLand;
		this.stay = stay;
		this.stare = stare;
		this.takeOff1 = takeOff1;
		this.takeOff2 = takeOff2;
		this.fly = fly;
		this.kill = kill;
		this.hang = hang;
		this.land = land;
		this.smoke1 = smoke1;
		this.smoke2 = smoke2;
		this.die = die;

		this.jump1Sound = jump1Sound;
		this.jump2Sound = jump2Sound;
		this.landSound = landSound;
		this.launchSound = launchSound;
	}
}
