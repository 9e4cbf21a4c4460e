/*
 * Moves a point outward from the origin along a fixed angle: a counter runs from 0 to a radius
 * over a given time with burst easing. getX and getY project the counter value onto the angle,
 * which is in degrees. The counter stays at zero until start is called.
 */
package com.cylavo.superman.game.effects;

import talroVel.extend.count.CoordinateCounter;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.ElfCounter.Mode;

class RadialMotion implements CoordinateCounter {
    private ElfCounter counter;
    private float angle;
    final BurstEmitter owner;

    RadialMotion(BurstEmitter burst) {
        this.owner = burst;
        this.counter = new ElfCounter(0, 0, 0, 0, Mode.STAY, Easing.BURST);
    }

    @Override
    public float getX() {
        // The degrees are converted with 3.14/180. For example, angle 90 and value 50 give x ≈ 0
        // and y ≈ 50.
        return counter.getValue() * (float) (Math.cos(angle * 3.14f / 180));
    }

    @Override
    public void update(float timeInFrame) {
        counter.update(timeInFrame);
    }

    public void start(float angle, float radius, float time) {
        this.angle = angle;
        // Both time arguments get the same duration, so the counter reaches the radius exactly
        // when it finishes.
        counter.set(0, radius, time, time);
    }

    @Override
    public float getY() {
        return counter.getValue() * (float) (Math.sin(angle * 3.14f / 180));
    }

    /**
     * Only update, getX, getY and isFinished use the counter; restart does nothing and the two
     * value methods return zero.
     */
    @Override
    public void restart() {
    }

    @Override
    public int intValue() {
        return 0;
    }

    @Override
    public boolean isFinished() {
        return counter.isFinished();
    }

    @Override
    public float getValue() {
        return 0f;
    }
}
