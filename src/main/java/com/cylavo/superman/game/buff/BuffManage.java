/*
 * Holds two pieces of global buff state as static fields shared by every caller. particleBuf is
 * set by ParticleBuff.onHit and set back to NORMAL by TimedBuffSprite. buffActive is set by
 * RadialBurstBuff and cleared by BurstSpawnerSprite.onRelease.
 */
package com.cylavo.superman.game.buff;

public class BuffManage {

    private static ParticleBuf particleBuf = ParticleBuf.NORMAL;

    private static boolean buffActive = false;

    public static ParticleBuf getParticleBuf() {
        return particleBuf;
    }

    public static void setParticleBuf(ParticleBuf particleBuf) {
        BuffManage.particleBuf = particleBuf;
    }

    public static void setBuffActive(boolean buffActive) {
        BuffManage.buffActive = buffActive;
    }

    public static boolean isBuffActive() {
        return buffActive;
    }

    /**
     * Restores both fields to their initial values: NORMAL and false.
     */
    public static void reset() {
        particleBuf = ParticleBuf.NORMAL;
        buffActive = false;
    }

    public enum ParticleBuf {
        DOUBLE,
        SPREAD,
        ACCE,
        NORMAL
    }
}
