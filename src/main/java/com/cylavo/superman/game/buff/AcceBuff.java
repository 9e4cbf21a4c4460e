/*
 * A particle buff pickup whose effect is a SparkParticleSys on the background layer.
 * ParticleBuff.onHit sets the shared particle buff to ACCE when it is collected.
 */
package com.cylavo.superman.game.buff;

import com.cylavo.superman.game.PlayerSprite;
import com.cylavo.superman.game.SequenceCounter;

import talroVel.basic.ElfType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;

public class AcceBuff extends ParticleBuff {


    public AcceBuff(Scene scene, TransformNode layer, PlayerSprite player, SequenceCounter seqCounter,TimedBuffSprite timedBuffSprite) {
        super(scene, layer, player, seqCounter,timedBuffSprite,
                new SparkParticleSys(scene, layer, ElfType.BACKGROUND));
    }
}
