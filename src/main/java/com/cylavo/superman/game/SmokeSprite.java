/*
 * Plays one of two smoke animations at a given point. startSmoke moves the sprite, picks a frame
 * counter and hands it to the base class as its resid counter. Both counters are built once per
 * sprite and reused on every call.
 */
package com.cylavo.superman.game;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.CartoonSprite.Primary;
import talroVel.extend.count.ElfCounter;

public class SmokeSprite extends CartoonSprite {
    /**
     * Both timing arguments are 80 times the number of frames, so a longer frame array plays for
     * proportionally longer.
     */
    private ElfCounter smokeOne = new ElfCounter(ManType.Super.smoke1, ManType.Super.smoke1.length * 80,
            ManType.Super.smoke1.length * 80);
    private ElfCounter smokeTwo = new ElfCounter(ManType.Super.smoke2, ManType.Super.smoke2.length * 80,
            ManType.Super.smoke2.length * 80);
    private ElfCounter current;

    public SmokeSprite(Scene scene, TransformNode layer, LayerType type, ManType manType) {
        super(scene, layer, type);
        this.setPrimary(Primary.RESIDS);
    }

    public void startSmoke(float x, float y, int smokeNum) {
        this.setPosition(x, y);
        // Any smokeNum other than 1, including 0 or negative values, picks the second animation.
        if (smokeNum == 1) {
            current = smokeOne;
        } else {
            current = smokeTwo;
        }
        // The counter is restarted before it is attached, because a reused counter would otherwise
        // resume from where its last play ended.
        current.restart();
        this.setResidCounter(current);
    }
}
