package com.cylavo.superman.game.mission;

import com.cylavo.superman.game.Difficulty;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;

import javax.microedition.khronos.opengles.GL10;

// a mission keeps its mission items and the pool of items generated from it.
// items are told apart by their index.
public interface Mission {

	// return the total count of items should be generated from the mission
	int getCount();

	// return the count of items generated for mission item, -1 for no such
	// item
	int getCountAt(int index);

	// schedule the launch of every mission item.
	void scheduleAll(Scene scene, TransformNode spriteLayer,
			LayerType resources);

	// draw every mission item in its place of the layout.
	void drawAll(GL10 gl);

	/**
	 * The difficulty given when the mission was built.
	 */
	Difficulty getDifficulty();

	/**
	 * The pool the game picks generated items from.
	 */
	ItemPool getItemPool();

	/**
	 * Lets each mission item refresh its state.
	 */
	void update();

	// start an attempt: reset every mission item.
	void begin();

	// settle every mission item and return how many are met.
	int claimJewels();

	// return the result of mission item index (1 met, 0 failed), -1 for no such item
	int missionValue(int index);

}
