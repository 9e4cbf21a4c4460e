package com.cylavo.superman.game;

/**
 * Frame ids of ManType's clips. stareFrames holds a single zero entry. appearToLandFrames and
 * takeOff1Frames both use 161, and killFrames and hangFrames both use 170.
 */
interface AnimationIds {
	
	public static final int[] appearFrames = new int[] { 164,
		196, 189, 163,
		193, 173, 177 };
	
	public static final int[] appearToLandFrames = new int[] {161};
	
	public static final int[] stayFrames = new int[] {184};
	
	public static final int[] takeOff1Frames = new int[] { 161,
			169, 183,
			162};
	
	public static final int[] takeOff2Frames = new int[] { 187,
			165, 172,
			199 };
	
	public static final int[] flyFrames = new int[] {191};
	
	public static final int[] killFrames = new int[] {170};
	
	public static final int[] hangFrames = new int[] {170, 175};
	
	public static final int[] landFrames = new int[] {185, 186, 194, 192, 166};
	
	public static final int[] smoke2Frames = new int[] {197, 179, 174, 168, 171, 195, 198};
	
	public static final int[] smoke1Frames = new int[] {180, 182, 178, 188, 190};
	
	public static final int[] stareFrames = new int[1];
	
	public static final int[] dieFrames = new int[] {167, 176, 181};

}
