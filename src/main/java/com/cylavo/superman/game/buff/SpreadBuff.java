/*
 * A particle buff pickup whose effect is an OrbitParticleSys on the background layer.
 * ParticleBuff.onHit sets the shared particle buff to SPREAD when it is collected.
 */
package com.cylavo.superman.game.buff;

import com.cylavo.superman.game.PlayerSprite;
import com.cylavo.superman.game.SequenceCounter;

import talroVel.basic.ElfType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;

public class SpreadBuff extends ParticleBuff {


    public SpreadBuff(Scene scene, TransformNode layer, PlayerSprite player, SequenceCounter seqCounter,TimedBuffSprite timedBuffSprite) {
        super(scene, layer, player, seqCounter,timedBuffSprite,
                new OrbitParticleSys(scene, layer, ElfType.BACKGROUND));

    }


}
