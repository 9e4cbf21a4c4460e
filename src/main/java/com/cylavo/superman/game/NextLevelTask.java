/*
 * Listener that ignores the value, casts the result stage's scene to GameStage and calls
 * nextLevel; any other scene type throws ClassCastException.
 */
package com.cylavo.superman.game;

import talroVel.extend.ChangeListener;

class NextLevelTask extends ChangeListener
{
    final ResultStage layer;
    
    NextLevelTask(final ResultStage layer) {
        this.layer = layer;
    }
    
    @Override
    public void onChange(final int value) {
        ((GameStage)this.layer.scene).nextLevel();
    }
}
