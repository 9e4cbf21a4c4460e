package com.cylavo.superman.game.mission;

import android.util.Pair;

import com.cylavo.superman.game.buff.BuffType;
import com.cylavo.superman.game.jewel.JewelType;
import com.cylavo.superman.game.landmine.LandmineType;
import com.cylavo.superman.game.monster.MonsterType;

import talroVel.extend.RandomPool;

import java.util.LinkedList;

/**
 * Splits (item type, count) pairs into three pools by which type list holds the type: on the
 * parabola, near it, or on top. A type in none of the lists is ignored.
 */
public class ItemPool {

	// item types of each pool
	private static final Enum[] onParabolaTypes = new Enum[] {
		BuffType.ACCE, BuffType.DOUBLE, BuffType.SLOW, BuffType.SPREAD,
		MonsterType.B, MonsterType.W,
		MonsterType.M1, MonsterType.M2, MonsterType.M3, 
		MonsterType.M4, MonsterType.M5,
	};
	private static final Enum[] nearParabolaTypes = new Enum[] {
		LandmineType.MID, LandmineType.SMALL
	};
	private static final Enum[] onTopTypes = new Enum[] {
		JewelType.GREEN, JewelType.PURPLE, JewelType.RED, JewelType.YELLOW,
	};

	private final LinkedList onParabola = new LinkedList();
	private final int totalOnParabola;
	private final LinkedList onTop = new LinkedList();
	private final int totalOnTop;
	private final LinkedList nearParabola = new LinkedList();
	private final int totalNearParabola;

	// array item -> count, a negative count switches the pool to random mode
	private final Pair[] items;

	private boolean randomMode;

	/**
	 * Compares by identity, which is enough for enum constants.
	 */
	private final boolean contains(Enum type, Enum[] items) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == type) {
				return true;
			}
		}
		return false;
	}

	// fill the pools from the item counts
	public void rebuild() {
		// Clearing first keeps a repeated rebuild from adding the counts twice. randomMode is only
		// ever set here, never cleared.
		onParabola.clear();
		nearParabola.clear();
		onTop.clear();
		// A negative count sets random mode and adds nothing, since its loop runs zero times.
		// (MonsterType.B, 3) adds three B entries to onParabola; (MonsterType.B, -1) adds none.
		for (int i = 0; i < items.length; i++) {
			if (contains((Enum) items[i].first, onParabolaTypes)) {
				if ((Integer) items[i].second < 0) {
					randomMode = true;
				}
				for (int n = 0; n < (Integer) items[i].second; n++) {
					onParabola.add(items[i].first);
				}
			} else if (contains((Enum) items[i].first, nearParabolaTypes)) {
				if ((Integer) items[i].second < 0) {
					randomMode = true;
				}
				for (int n = 0; n < (Integer) items[i].second; n++) {
					nearParabola.add(items[i].first);
				}
			} else if (contains((Enum) items[i].first, onTopTypes)) {
				if ((Integer) items[i].second < 0) {
					randomMode = true;
				}
				for (int n = 0; n < (Integer) items[i].second; n++) {
					onTop.add(items[i].first);
				}
			}
		}
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * The totals are taken once, after the first fill, so the ratio getters compare against the
	 * starting counts, not what remains.
	 */
	public ItemPool(Pair... items) {
		this.items = items;
		rebuild();
		totalOnParabola = onParabola.size();
		totalOnTop = onTop.size();
		totalNearParabola = nearParabola.size();
	}

	private int level;

	/**
	 * Removes one matching entry. In random mode the pools are never consumed.
	 */
	public void removeOnParabola(Enum item) {
		if (!randomMode) {
			onParabola.remove(item);
		}
	}

	// pick a random item on parabola. return null when none left. follow the
	// initial setup or simply random in random mode.
	public Enum pickOnParabola() {
		Enum item;
		if (randomMode) {
			// In random mode, 5% of picks are a buff and the rest a monster chosen by level.
			if (RandomPool.chance(0.05f)) {
				item = RandomPool.nextEnumConstant(BuffType.class);
			} else {
				item = MonsterType.random(level);
			}
		} else if (onParabola.size() == 0) {
			item = null;
		} else {
			// Picking does not remove; the caller removes the item with removeOnParabola.
			int index = RandomPool.nextIntBelow(onParabola.size());
			item = (Enum) onParabola.get(index);
		}
		return item;
	}

	public void removeNearParabola(Enum item) {
		if (!randomMode) {
			nearParabola.remove(item);
		}
	}

	// pick an item near parabola. return null when none left. follow the
	// initial setup or simply random in random mode.
	public Enum pickNearParabola() {
		Enum item;
		if (randomMode) {
			item = RandomPool.nextEnumConstant(LandmineType.class);
		} else if (nearParabola.size() == 0) {
			item = null;
		} else {
			int index = RandomPool.nextIntBelow(nearParabola.size());
			item = (Enum) nearParabola.get(index);
		}
		return item;
	}

	public void removeOnTop(Enum jewelType) {
		if (!randomMode) {
			onTop.remove(jewelType);
		}
	}

	/**
	 * Each near item weighs three against the starting on-parabola total: 2 landmines and 12
	 * parabola items give 2 * 3 / 12 = 0.5. An empty on-parabola pool gives 1.0.
	 */
	public float getNearParabolaRatio() {
		if (randomMode) {
			return level == 2 ? 0.2f : 0.0f;
		} else if (onParabola.isEmpty()) {
			return 1.0f;
		} else {
			return (totalNearParabola * 3.0f) / totalOnParabola;
		}
	}

	// pick an item on top of screen. the item should be a jewel type. return
	// null when none left.
	public Enum pickOnTop() {
		Enum item;
		// Random jewels come only at level 1. At other levels random mode reads the onTop pool,
		// which removeOnTop does not drain in random mode.
		if (randomMode && level == 1) {
			item = RandomPool.nextEnumConstant(JewelType.class);
		} else if (onTop.size() == 0) {
			item = null;
		} else {
			int index = RandomPool.nextIntBelow(onTop.size());
			item = (Enum) onTop.get(index);
		}
		return item;
	}

	// ratio of the items on top against the items on parabola.
	public float getOnTopRatio() {
		if (randomMode) {
			return level == 1 ? 0.2f : 0.0f;
		} else if (onParabola.isEmpty()) {
			return 1.0f;
		} else {
			// 4 jewels against 12 parabola items give 4 * 3 / 12 = 1.0.
			return (totalOnTop * 3.0f) / totalOnParabola;
		}
	}

	// whether the pool can still give items.
	public boolean hasRemaining() {
		// Near-parabola items do not count toward what remains.
		return !onParabola.isEmpty() || !onTop.isEmpty() || randomMode;
	}
	
	@Override
	public String toString() {
		// Reports the current pool sizes, not the starting totals.
		String result = "";
		result += "onParabola " + onParabola.size();
		result += " nearParabola " + nearParabola.size();
		result += " onTop " + onTop.size();
		return result;
	}

}
