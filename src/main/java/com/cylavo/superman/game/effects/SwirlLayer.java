/*
 * Draws four drifting sprites around a centre, each following its own Spark inside a ring around
 * that point. Updates and draws are passed on to the sprite list. Drawing pops the caller's matrix
 * first and pushes one back afterwards.
 */
package com.cylavo.superman.game.effects;

import talroVel.basic.ElfType;
import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.SpriteList;
import talroVel.basic.TransformNode;

import javax.microedition.khronos.opengles.GL10;

public class SwirlLayer extends Sprite {
    private final int count = 4;
    private final float orbitRadius = 100;
    private final float orbitRange = 200;
    private final float arc = (float) Math.PI;
    final int resId;
    /**
     * This initializer runs after the super constructor, so scene and type are already set when
     * the list is created.
     */
    private SpriteList sparks = new SpriteList(scene, type);
    final float centerX;
    final float centerY;

    public SwirlLayer(Scene scene, TransformNode layer, LayerType type, float x, float y, int resId) {
        super(scene, layer, type);
        this.centerX = x;
        this.centerY = y;
        this.resId = resId;
        for (int i = 0; i < count; i++) {
            // Each DriftSprite builds its own Spark, so the four sprites start at independent
            // random spots.
            sparks.add(new DriftSprite(this, this.scene, this.layer, ElfType.BACKGROUND));
        }
    }

    @Override
    public void onUpdate(float time) {
        sparks.update(time);
    }

    @Override
    public void onDraw(GL10 gl) {
        // draw the sparks outside the caller's current matrix, then restore the stack depth
        gl.glPopMatrix();
        sparks.draw(gl);
        // The caller must have at least one matrix pushed, otherwise the pop above underflows the
        // GL matrix stack.
        gl.glPushMatrix();
    }
}
