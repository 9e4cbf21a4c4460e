/*
 * Spawns a burst effect at the touch point when it falls within 200 of the result stage's position
 * on both axes, at most once every 100 ms.
 */
package com.cylavo.superman.game;

import android.view.MotionEvent;

import com.cylavo.superman.interfaces.BurstEffect;

import talroVel.basic.ElfType;
import talroVel.basic.TouchListener;

class TouchEffectListener implements TouchListener
{
    final ResultStage layer;
    private final float centerX;
    private final float centerY;
    private long lastTouchTime;
    
    TouchEffectListener(final ResultStage layer) {
        this.layer = layer;
        this.centerX = 400.0f;
        this.centerY = 400.0f;
    }
    
    @Override
    public boolean onTouch(final MotionEvent motionEvent) {
        final float x = motionEvent.getX();
        final float y = motionEvent.getY();
        if (Math.abs(x - this.layer.getX()) < 200.0f && Math.abs(y - this.layer.getY()) < 200.0f) {
            final long currentTimeMillis = System.currentTimeMillis();
            // lastTouchTime starts at 0, so the first touch always passes. Touches at 1000 and
            // 1050 ms spawn only one burst.
            if (currentTimeMillis - this.lastTouchTime >= 100L) {
                new BurstEffect(this.layer.scene, this.layer, ElfType.FOREGROUND, motionEvent.getX(), motionEvent.getY(), 2).attach();
                this.lastTouchTime = currentTimeMillis;
            }
        }
        // Returns false for every event, so it never consumes the touch.
        return false;
    }
}
