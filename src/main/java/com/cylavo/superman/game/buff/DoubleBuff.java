/*
 * A particle buff pickup whose effect is a BuffParticles system on the background layer.
 * ParticleBuff.onHit sets the shared particle buff to DOUBLE when it is collected.
 */
package com.cylavo.superman.game.buff;

import com.cylavo.superman.game.PlayerSprite;
import com.cylavo.superman.game.SequenceCounter;

import talroVel.basic.ElfType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;

public class DoubleBuff extends ParticleBuff {

    public DoubleBuff(Scene scene, TransformNode layer, PlayerSprite player, SequenceCounter seqCounter,TimedBuffSprite timedBuffSprite ) {
        super(scene, layer,player,seqCounter,timedBuffSprite,
                new BuffParticles(scene, layer, ElfType.BACKGROUND));

    }

}
