/*
 * Table of drawable ids that Main.loadResources walks by reflection, registering every public
 * field with the resource manager. Because all public fields are read, adding an int field here is
 * enough to have a new drawable registered. A field of a type that getInt cannot widen to int
 * makes getInt throw IllegalArgumentException, which loadResources catches and skips.
 */
package com.cylavo.spaceJumper;

public final class ResourceIds {
	/**
	 * The fields are static but not final, and getInt reads the current value, so a write made
	 * before loadResources runs changes what gets registered.
	 */
	public static int title = R.drawable.title;
	public static int pressstart = R.drawable.pressstart;
	public static int pressstart_on = R.drawable.pressstart_on;
	public static int option = R.drawable.option;
	public static int option_on = R.drawable.option_on;
	public static int fingeron = R.drawable.fingeron;
	public static int fingeron_on = R.drawable.fingeron_on;
	public static int mission1 = R.drawable.mission1;
	public static int mission2 = R.drawable.mission2;
	public static int mission3 = R.drawable.mission3;
	public static int mission4 = R.drawable.mission4;
	public static int mission5 = R.drawable.mission5;
	public static int mission6 = R.drawable.mission6;
	public static int mission7 = R.drawable.mission7;
	public static int mission8 = R.drawable.mission8;
	public static int mission9 = R.drawable.mission9;
	public static int mission10 = R.drawable.mission10;
	public static int mission11 = R.drawable.mission11;
	public static int mission12 = R.drawable.mission12;
	public static int trophy0 = R.drawable.trophy0;
	public static int trophy1 = R.drawable.trophy1;
	public static int trophy2 = R.drawable.trophy2;
	public static int trophy3 = R.drawable.trophy3;
	public static int mission_log_board = R.drawable.mission_log_board;
	public static int dock_ex = R.drawable.dock_ex;
	public static int loading_dock = R.drawable.loading_dock;
	public static int kadian = R.drawable.kadian;
	public static int loading_knob = R.drawable.loading_knob;
	public static int game_suspend = R.drawable.game_suspend;
	public static int pickup_bg = R.drawable.pickup_bg;
	public static int rc_mine = R.drawable.rc_mine;
	public static int rc_mine_guaded = R.drawable.rc_mine_guaded;
}
