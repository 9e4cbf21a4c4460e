/*
 * Holds up to three mission items plus the ItemPool that decides what gets generated during play,
 * and fans every per-item call out to each item by its index. scheduleAll posts one ItemLauncher
 * per item with staggered delays, drawAll stacks their icons, and claimJewels sums each item's
 * checkResult. begin resets every item and should come before an attempt, since counts and results
 * are read from the items themselves.
 */
package com.cylavo.superman.game.mission;

import android.util.Pair;

import com.cylavo.superman.game.Difficulty;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;

import java.util.LinkedList;

import javax.microedition.khronos.opengles.GL10;

public class ItemMission implements Mission {

	// the pool holds the items to generate, built from item type -> count.
	private final ItemPool pool;

	private Difficulty difficulty;

	final IMissionItem[] items;

	public ItemMission(Difficulty difficulty, IMissionItem item1,
			IMissionItem item2, IMissionItem item3, Pair... items) {
		// Null items are dropped, so indexes are compacted: if item2 is null, item3 ends up at
		// index 1.
		LinkedList list = new LinkedList();
		if (item1 != null) {
			list.add(item1);
		}
		if (item2 != null) {
			list.add(item2);
		}
		if (item3 != null) {
			list.add(item3);
		}
		this.items = new IMissionItem[list.size()];
		list.toArray(this.items);

		// Here items is the Pair varargs parameter, which shadows the field, so the pool is built
		// from the type-to-count pairs, not the mission items.
		this.pool = new ItemPool(items);
		this.difficulty = difficulty;
	}

	@Override
	public int getCount() {
		int rs = 0;
		for (int index = 0; index < items.length; index++) {
			rs += items[index].getCount();
		}
		return rs;
	}

	@Override
	public int getCountAt(int index) {
		// Out-of-range indexes return -1 instead of throwing, as the Mission interface asks.
		if (index >= items.length || index < 0)
			return -1;
		return items[index].getCount();
	}

	@Override
	public void scheduleAll(Scene scene, TransformNode spriteLayer,
			LayerType resources) {
		for (int i = 0; i < items.length; i++) {
			// Delays run in reverse. With three items, index 2 launches at 0 ms, index 1 at 1000
			// ms and index 0 at 2000 ms.
			scene.postDelayedTask(new ItemLauncher(this, scene, spriteLayer,
					resources, i), (items.length - 1 - i) * 1000);
		}
	}

	// items are stacked downward, one row per index.
	@Override
	public void drawAll(GL10 gl) {
		// Translations accumulate on the current matrix, so icons land at y 78, 3, -72 and so on.
		gl.glTranslatef(0, 153, 0);
		for (int i = 0; i < items.length; i++) {
			gl.glTranslatef(0, -75, 0);
			items[i].drawIcon(gl);
		}
	}

	@Override
	public Difficulty getDifficulty() {
		return difficulty;
	}

	@Override
	public ItemPool getItemPool() {
		return pool;
	}

	@Override
	public void update() {
		for (int i = 0; i < items.length; i++) {
			items[i].update(0);
		}
	}

	@Override
	public void begin() {
		for (int i = 0; i < items.length; i++) {
			items[i].reset();
		}
	}

	@Override
	public int claimJewels() {
		int rs = 0;
		for (int i = 0; i < items.length; i++) {
			rs += items[i].checkResult();
		}
		return rs;
	}

	@Override
	public int missionValue(int index) {
		if (index >= items.length || index < 0)
			return -1;
		return items[index].checkResult();
	}

}
