/*
 * Holds a fixed set of 80 SparkSprites for one emitter. Idle sprites sit at the back of the list
 * and active ones at the front. acquire peeks at the last one without removing it, so the caller
 * must activate it before acquiring again or the same sprite comes back. release moves a sprite to
 * the back and lowers the active count.
 */
package com.cylavo.superman.game.effects;

import java.util.LinkedList;

class SparkPool {
    private LinkedList sparks;
    private final int capacity;
    private int activeCount;
    final BurstEmitter owner;

    public SparkPool(BurstEmitter owner) {
        this.owner = owner;
        this.capacity = 80;
        this.sparks = new LinkedList();
        for (int i = 0; i < capacity; i++) {
            sparks.add(new SparkSprite(owner));
        }
    }

    public SparkSprite acquire() {
        // This only peeks; the sprite stays in the list until activate moves it.
        return (SparkSprite) sparks.getLast();
    }

    public void activate(SparkSprite sprite) {
        sparks.remove(sprite);
        sparks.addFirst(sprite);
        activeCount++;
    }

    public boolean canSpawn(int count) {
        // The emitter checks this before a burst, so a burst that would push the active count
        // above capacity is refused as a whole.
        return this.activeCount + count <= this.capacity;
    }

    public void release(SparkSprite sprite) {
        sparks.remove(sprite);
        sparks.addLast(sprite);
        activeCount--;
    }
}
