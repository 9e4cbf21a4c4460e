/*
 * Player character states; Camera skips view clamping while the state is STAY.
 */
package com.cylavo.superman.game;

public enum ManState {
	APPEAR, APPEAR_TO_LAND, STAY,
	TAKEOFF1, TAKEOFF2, FLY, KILL, HANGING, LAND, STARE, DIE
}
