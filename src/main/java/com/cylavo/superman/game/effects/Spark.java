/*
 * A point that wanders inside a ring 100 to 200 units around its owner's centre. It starts at a
 * random angle and distance, then on each update steps along its heading by speed times frame
 * time. A step that would leave the ring is dropped, and a new random heading is picked instead.
 */
package com.cylavo.superman.game.effects;

import talroVel.extend.RandomPool;

class Spark {
    public float size;
    public float angle;
    public float speed;
    public float posX;
    public float posY;
    final SwirlLayer owner;

    public Spark(SwirlLayer owner) {
        this.owner = owner;
        this.size = 15;
        this.speed = 0.08f;
        // The random factor is scaled by 100 and shifted by 100, which places the start inside the
        // ring that update enforces.
        float radius = RandomPool.nextPooled() * 100 + 100;
        float theta = RandomPool.nextPooled() * (float) Math.PI * 2;
        this.posX = owner.centerX + radius * (float) Math.cos(theta);
        this.posY = owner.centerY + radius * (float) Math.sin(theta);
        this.angle = RandomPool.nextPooled() * 360;
    }

    public void update() {
        // A heading of 0 moves toward negative y and a heading of 90 moves toward positive x.
        float x = this.posX + speed * (float) Math.sin(angle * (float) Math.PI / 180) * owner.scene.getFrameTime();
        float y = this.posY - speed * (float) Math.cos(angle * (float) Math.PI / 180) * owner.scene.getFrameTime();
        // The squared distance is compared against squared bounds, so no square root is taken.
        float distance = (x - owner.centerX) * (x - owner.centerX) + (y - owner.centerY) * (y - owner.centerY);
        // keep the spark inside the ring of radius 100..200 around the centre
        if (distance < 100 * 100 || distance > 200 * 200) {
            // The spark stays where it is for this frame and tries the new heading next time, so
            // it never crosses the ring.
            this.angle = RandomPool.nextPooled() * 360;
        } else {
            this.posX = x;
            this.posY = y;
        }
    }
}
