/*
 * Per-slot bookkeeping with two untyped lists and a count; reset empties both lists and sets the
 * count to zero.
 */
package com.cylavo.superman.game;

import java.util.LinkedList;

class MonsterSlot {
	LinkedList pending;
	LinkedList finished;
	int count;

	MonsterSlot() {
		pending = new LinkedList();
		finished = new LinkedList();
		count = 0;
	}

	final void reset() {
		pending.clear();
		finished.clear();
		count = 0;
	}
}
