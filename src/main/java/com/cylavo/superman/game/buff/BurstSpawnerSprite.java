/*
 * Runs the burst effect started by RadialBurstBuff. The sprite fades through a three-step alpha
 * sequence, and while its life lasts it keeps launching orbs from a pool of 22. Each orb drops
 * shockwaves taken from this sprite's pool of 400. activeOrbs goes up when an orb launches and
 * down when it is released, which caps how many run at once. resetCounters reopens the spawning
 * window, and release clears the global buff flag in BuffManage.
 */
package com.cylavo.superman.game.buff;

import com.cylavo.spaceJumper.PositionConstants;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.RandomPool;
import talroVel.extend.RoundRobinScheduler;
import talroVel.extend.count.CounterSequence;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.Easing;

public class BurstSpawnerSprite extends CartoonSprite {
    private final float spawnDelay = 0.18f;
    private final float scaleMax = 1f;
    private final float scaleMin = 1f;
    /**
     * Package-visible so SpawnedOrbSprite can change it; counts orbs that have been launched and
     * not yet released.
     */
    int activeOrbs = 0;
    private final int maxOrbs = 20;
    private final int minOrbs = 10;
    private final float spawnRange = 0.5f;
    private CounterSequence alphaCounter;
    /**
     * Package-visible shockwave pool that every SpawnedOrbSprite built below reads when it leaves
     * a trail.
     */
    RoundRobinScheduler burstPool;
    private RoundRobinScheduler orbPool;
    private float lifeLeft;

    public BurstSpawnerSprite(Scene scene, TransformNode layer, LayerType type) {
        super(scene, layer, type);

        // Alpha goes 1 to 0.5, holds at 0.5, then goes 0.5 to 0, with timings 1000 + 28000 + 1000
        // = 30000. That is longer than the 22000 spawn window, so orbs stop coming before the
        // sprite finishes fading.
        alphaCounter = new CounterSequence(
                new ElfCounter(1, 0.5f, 1000, 1000, ElfCounter.Mode.STAY, Easing.DEFAULT),
                new ElfCounter(0.5f, 0.5f, 28000, 28000),
                new ElfCounter(.5f, 0, 1000, 1000)
        );

        ShockwaveSprite[] wave = new ShockwaveSprite[400];
        for (int f = 0; f < wave.length; f++) {
            wave[f] = new ShockwaveSprite(this, this.scene, this.layer, this.type);
        }
        burstPool = new RoundRobinScheduler(wave);

        SpawnedOrbSprite[] orbs = new SpawnedOrbSprite[22];
        for (int f = 0; f < orbs.length; f++) {
            // Orbs are placed on the layer type after this sprite's own.
            orbs[f] = new SpawnedOrbSprite(this, this.scene, this.layer, this.type.getNext());
        }
        orbPool = new RoundRobinScheduler(orbs);

        setResId(135);

        setPosition(this.layer.getX(), this.layer.getY());
        setAlphaCounter(alphaCounter);
        setPrimary(CartoonSprite.Primary.ALPHA);
        lifeLeft = 22000;
    }

    @Override
    public void onUpdate(float deltaT) {
        super.onUpdate(deltaT);
        // lifeLeft goes down by deltaT every update and can go negative; only its sign gates
        // spawning.
        lifeLeft -= deltaT;
        // A new target from 10 to 20 is drawn on every update. For example, with 12 orbs active, a
        // launch can happen only on updates that draw 13 or more, and then only with 10% chance.
        int fillLevel = RandomPool.nextIntInRange(minOrbs, maxOrbs);
        // while alive, occasionally launch another orb if there are fewer than the random fill level
        if (activeOrbs < fillLevel && RandomPool.chance(0.1f) && lifeLeft > 0) {
            // The start lies between half and one and a half screen widths, and likewise for
            // heights; on an 800-wide screen x falls between 400 and 1200.
            float mx = RandomPool.nextFloatInRange(PositionConstants.screenSize.x * 1.5f,
                    PositionConstants.screenSize.x / 2);
            float my = RandomPool.nextFloatInRange(PositionConstants.screenSize.y * 1.5f,
                    PositionConstants.screenSize.y / 2);
            float ang = RandomPool.nextFloatInRange(360, 0);
            SpawnedOrbSprite orb = (SpawnedOrbSprite) orbPool.next();
            // If the pool gives nothing, the whole update ends here and nothing launches this
            // frame.
            if (orb == null) return;
            orb.launch(mx, my, ang);
            orb.attach();
        }
    }

    @Override
    public void resetCounters() {
        super.resetCounters();
        setActive(true);
        // Refills the spawn window so that a re-attached spawner launches orbs again.
        lifeLeft = 22000;
    }

    @Override
    public void onRelease() {
        BuffManage.setBuffActive(false);
    }

}
