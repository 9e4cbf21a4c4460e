/*
 * Computes image keys once, in the static initializer on first use of the class, from
 * ImageRegistry.createKeyGrid grids. Each g field holds one grid cell, named by base number then
 * indexes, so g429_1_0 is ids_429[1][0]. Each ids array has 12 slots filled from a grid of 10 or
 * 11 entries, with leftover slots set as shown in the block.
 */
package com.cylavo.spaceJumper;

import talroVel.opengl.ImageRegistry;

public class TextureIds {
	public static final int g129_0_0;
	public static final int g129_1_0;
	public static final int g133_0_1;
	public static final int g133_0_0;

	public static final int g429_0_0;
	public static final int g429_1_0;
	public static final int g429_1_1;
	public static final int g429_0_1;
	public static final int g440_0_0;
	public static final int g440_1_0;
	public static final int g440_1_1;
	public static final int g440_0_1;
	public static final int g452_0_0;
	public static final int g452_1_0;
	public static final int g452_1_1;
	public static final int g452_0_1;
	public static final int g467_0_0;
	public static final int g467_1_0;
	public static final int g467_1_1;
	public static final int g467_0_1;
	public static final int g480_0_0;
	public static final int g480_1_0;
	public static final int g480_1_1;
	public static final int g480_0_1;

	/**
	 * Twelve slots each, although every grid below has only 10 or 11 entries.
	 */
	public static final int[] ids245 = new int[12];
	public static final int[] ids417 = new int[12];
	public static final int[] ids295 = new int[12];
	public static final int[] ids228 = new int[12];
	public static final int[] ids298 = new int[12];
	public static final int[] ids286 = new int[12];
	/**
	 * Aliases, not copies: NUMBERS is the same array as ids245, so a write through either name is
	 * seen through both.
	 */
	public static final int[] NUMBERS = ids245;
	public static final int[] UNLOCK_DIGITS = ids298;
	public static final int[] JEWEL_DIGITS = ids286;

	static {
		// Results are read as [i][j], with i below the second argument and j below the third; for
		// example, (133, 1, 2) is read at [0][0] and [0][1].
		int[][] ids_129 = ImageRegistry.createKeyGrid(129, 2, 1);
		g129_0_0 = ids_129[0][0];
		g129_1_0 = ids_129[1][0];

		int[][] ids_133 = ImageRegistry.createKeyGrid(133, 1, 2);
		g133_0_1 = ids_133[0][1];
		g133_0_0 = ids_133[0][0];

		int[][] ids_429 = ImageRegistry.createKeyGrid(429, 2, 2);
		g429_0_0 = ids_429[0][0];
		g429_1_0 = ids_429[1][0];
		g429_1_1 = ids_429[1][1];
		g429_0_1 = ids_429[0][1];

		int[][] ids_440 = ImageRegistry.createKeyGrid(440, 2, 2);
		g440_0_0 = ids_440[0][0];
		g440_1_0 = ids_440[1][0];
		g440_1_1 = ids_440[1][1];
		g440_0_1 = ids_440[0][1];

		int[][] ids_452 = ImageRegistry.createKeyGrid(452, 2, 2);
		g452_0_0 = ids_452[0][0];
		g452_1_0 = ids_452[1][0];
		g452_1_1 = ids_452[1][1];
		g452_0_1 = ids_452[0][1];

		int[][] ids_467 = ImageRegistry.createKeyGrid(467, 2, 2);
		g467_0_0 = ids_467[0][0];
		g467_1_0 = ids_467[1][0];
		g467_1_1 = ids_467[1][1];
		g467_0_1 = ids_467[0][1];

		int[][] ids_480 = ImageRegistry.createKeyGrid(480, 2, 2);
		g480_0_0 = ids_480[0][0];
		g480_1_0 = ids_480[1][0];
		g480_1_1 = ids_480[1][1];
		g480_0_1 = ids_480[0][1];

		int[][] ids_245 = ImageRegistry.createKeyGrid(245, 10, 1);
		for (int i = 0; i < 10; i++) {
			ids245[i] = ids_245[i][0];
		}
		// Slots 10 and 11 take the fixed key 207 instead of a grid value.
		ids245[10] = 207;
		ids245[11] = 207;

		int[][] ids_417 = ImageRegistry.createKeyGrid(417, 10, 1);
		for (int i = 0; i < 10; i++) {
			ids417[i] = ids_417[i][0];
		}

		int[][] ids_295 = ImageRegistry.createKeyGrid(295, 11, 1);
		// Rotated copy: grid rows 1..10 go to slots 0..9 (ids295[0] is row 1, ids295[9] is row
		// 10), then row 0 goes to slot 10.
		for (int i = 1; i <= 10; i++) {
			ids295[i - 1] = ids_295[i][0];
		}
		ids295[10] = ids_295[0][0];

		int[][] ids_228 = ImageRegistry.createKeyGrid(228, 11, 1);
		for (int i = 0; i < 11; i++) {
			ids228[i] = ids_228[i][0];
		}
		// All 11 rows are copied, and slot 11 repeats slot 10.
		ids228[11] = ids228[10];

		int[][] ids_298 = ImageRegistry.createKeyGrid(298, 10, 1);
		for (int i = 0; i < 10; i++) {
			ids298[i] = ids_298[i][0];
		}
		// Slots 10 and 11 repeat slot 0; ids286 below is filled the same way.
		ids298[10] = ids298[0];
		ids298[11] = ids298[0];

		int[][] ids_286 = ImageRegistry.createKeyGrid(286, 10, 1);
		for (int i = 0; i < 10; i++) {
			ids286[i] = ids_286[i][0];
		}
		ids286[10] = ids286[0];
		ids286[11] = ids286[0];
	}
}
