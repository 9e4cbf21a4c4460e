/*
 * A pickup actor that, when hit, starts the burst effect. It sets the global buff flag, fires
 * twelve flashes outward in a ring from its own position, then resets and attaches the shared
 * spawner sprite. The flash pool must hold FlashSprite instances, because each entry is cast to
 * that type. The flag stays set until the spawner is released.
 */
package com.cylavo.superman.game.buff;

import android.graphics.PointF;

import com.cylavo.superman.game.BaseActor;
import com.cylavo.superman.game.PlayerSprite;
import com.cylavo.superman.game.SequenceCounter;

import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.RoundRobinScheduler;
import com.cylavo.spaceJumper.PositionConstants;

public class RadialBurstBuff extends BaseActor {
    private final RoundRobinScheduler burstPool;
    private final BurstSpawnerSprite spawner;

    public RadialBurstBuff(Scene scene, TransformNode layer, PlayerSprite player, SequenceCounter seqCounter, RoundRobinScheduler burstPool, BurstSpawnerSprite spawner ) {
        super(scene, layer, player, seqCounter);
        this.burstPool = burstPool;
        this.spawner = spawner;

        setResId(132);

        setScale(0.3f, 0.3f);

    }

    /**
     * Empty on purpose: nothing happens while the pickup waits.
     */
    @Override
    public void onIdle(float deltaT) {

    }

    // launches 12 flashes outward in a ring around the current position
    private void launchFlashRing() {
        for (int f = 0; f < 12; f++) {
            FlashSprite flash = (FlashSprite) burstPool.next();
            // Angles step by 30 degrees; for example, f = 3 gives pi/2.
            double ang = 2 * Math.PI * f / 12;
            float xPos=getX2();
            float yPos=getY2();
            PointF start = new PointF(xPos, yPos);
            // Each flash travels half the screen height along its angle. On a 480-high screen, f =
            // 3 ends 240 along y from the start, with x unchanged.
            PointF end = new PointF(start.x + PositionConstants.screenSize.y * (float) Math.cos(ang) / 2, start.y + PositionConstants.screenSize.y * (float) Math.sin(ang) / 2);
            flash.launch(start, end);
            // The same pooled flash is added to the layer again each time the ring fires.
            layer.add(flash);
        }

    }


    @Override
    protected void onHit(float deltaT) {
        this.setActive(false);
        // BurstSpawnerSprite.onRelease clears this flag again.
        BuffManage.setBuffActive(true);
        launchFlashRing();
        // Resetting before attaching restores the spawner's 22000 spawn window and restarts its
        // fade.
        spawner.resetCounters();
        spawner.attach();
    }


}
