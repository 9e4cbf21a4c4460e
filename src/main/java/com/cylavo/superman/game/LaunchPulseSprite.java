/*
 * Sprite that plays one pulse. The constructor hands one RangeCounter to the base class as its
 * alpha counter and the other as its scale counter. place moves and turns the sprite, then rewinds
 * both counters so it can play again.
 */
package com.cylavo.superman.game;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.count.RangeCounter;

/**
 * Pulse effect in which shrinkCounter drives alpha and growCounter drives scale.
 */
public class LaunchPulseSprite extends CartoonSprite
{
    private RangeCounter shrinkCounter;
    private RangeCounter growCounter;
    
    public LaunchPulseSprite(final Scene scene, final TransformNode transformNode, final LayerType layerType) {
        super(scene, transformNode, layerType);
        this.shrinkCounter = new RangeCounter(1.0f, 0.2f, 1000.0f);
        this.growCounter = new RangeCounter(1.0f, 2.0f, 1000.0f);
        this.setResId(130);
        this.setPrimary(Primary.SCALE);
        // The fields keep the counters so that place can rewind the same objects the base class
        // reads.
        this.setAlphaCounter(this.shrinkCounter);
        this.setScaleCounter(this.growCounter);
    }
    
    /**
     * Both counters are reset so each reuse replays the pulse.
     */
    public void place(final float x, final float y, final float rotation) {
        this.setPosition(x, y);
        this.setRotation(rotation);
        this.shrinkCounter.reset();
        this.growCounter.reset();
    }
}
