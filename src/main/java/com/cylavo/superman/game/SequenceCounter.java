/*
 * Counts numbers handed out, where next returns 1, 2, 3 and so on.
 */
package com.cylavo.superman.game;

public class SequenceCounter {
	private int count = 0;

	public int next() {
		count++;
		return count;
	}

	/**
	 * True when i is above count - 5, so with count 10 the values 6 and up count as recent.
	 */
	public boolean isRecent(int i) {
		return i > count - 3 - 1 - 1;
	}

	public int current() {
		return count;
	}
}
