package com.cylavo.superman.game;

/**
 * Frame id groups. groupTwelve holds a single zero entry. groupTwo and groupFour both use 161, and
 * groupSeven and groupEight both use 170.
 */
interface AnimationIds {
	
	public static final int[] groupOne = new int[] { 164,
		196, 189, 163,
		193, 173, 177 };
	
	public static final int[] groupTwo = new int[] {161};
	
	public static final int[] groupThree = new int[] {184};
	
	public static final int[] groupFour = new int[] { 161,
			169, 183,
			162};
	
	public static final int[] groupFive = new int[] { 187,
			165, 172,
			199 };
	
	public static final int[] groupSix = new int[] {191};
	
	public static final int[] groupSeven = new int[] {170};
	
	public static final int[] groupEight = new int[] {170, 175};
	
	public static final int[] groupNine = new int[] {185, 186, 194, 192, 166};
	
	public static final int[] groupTen = new int[] {197, 179, 174, 168, 171, 195, 198};
	
	public static final int[] groupEleven = new int[] {180, 182, 178, 188, 190};
	
	public static final int[] groupTwelve = new int[1];
	
	public static final int[] groupThirteen = new int[] {167, 176, 181};

}
