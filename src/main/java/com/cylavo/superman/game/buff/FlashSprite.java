/*
 * A single flash that travels in a straight line between two points. It grows from scale 0.25 to
 * 0.5 while it fades in, holds, and fades out. The three alpha steps take 1000 + 600 + 900 = 2500,
 * which equals the scale and move duration, so the flash is fully faded on arrival.
 * RadialBurstBuff fires twelve of these in a ring.
 */
package com.cylavo.superman.game.buff;

import android.graphics.PointF;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.CartoonSprite.Primary;
import talroVel.extend.count.CounterSequence;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.Easing;

public class FlashSprite extends CartoonSprite {
    private ElfCounter scaleCounter;
    private ElfCounter moveCounter;
    private ElfCounter fadeInCounter;
    private ElfCounter holdCounter;
    private ElfCounter fadeOutCounter;
    private final float duration = 2500;
    private CounterSequence counterGroup;

    public FlashSprite(Scene scene, TransformNode layer, LayerType type) {
        super(scene, layer, type);

        scaleCounter = new ElfCounter(.25f, .5f, duration, duration);
        // Starts at zero length; launch replaces its endpoints each time.
        moveCounter = new ElfCounter(0, 0, 0, 0, ElfCounter.Mode.STAY, Easing.DEFAULT);
        fadeInCounter = new ElfCounter(0, 1, 1000, 1000, ElfCounter.Mode.STAY, Easing.DEFAULT);
        holdCounter = new ElfCounter(1, 1, 600, 600);
        fadeOutCounter = new ElfCounter(1, 0, 900, 900);
        counterGroup = new CounterSequence(fadeInCounter, holdCounter, fadeOutCounter);

        setScale(0.5f, 0.5f);
        setResId(132);

        setAlphaCounter(counterGroup);
        setCoordinateCounter(moveCounter);
        setScaleCounter(scaleCounter);

        setPrimary(Primary.ALPHA);
    }

    /**
     * Counters are reset and the sprite activated first; only then does the move counter get the
     * new start and end over the full 2500.
     */
    public void launch(PointF start ,PointF end) {

        resetCounters();
        setActive(true);
        moveCounter.set(start, end, duration, duration);

    }

}
