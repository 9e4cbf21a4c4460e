/*
 * Runnable that, each time it runs, creates a LiftSprite with the stored effect id in the result
 * stage's foreground and attaches it.
 */
package com.cylavo.superman.game;

import talroVel.basic.ElfType;

class SpawnEffectTask implements Runnable
{
    final ResultStage layer;
    private final int effectId;
    
    SpawnEffectTask(final ResultStage layer, final int effectId) {
        this.layer = layer;
        this.effectId = effectId;
    }
    
    @Override
    public void run() {
        new LiftSprite(this.layer.scene, this.layer, ElfType.FOREGROUND, this.effectId).attach();
    }
}
