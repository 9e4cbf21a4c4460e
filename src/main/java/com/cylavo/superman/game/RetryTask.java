/*
 * Listener that ignores the value, casts the result stage's scene to GameStage and calls restart;
 * any other scene type throws ClassCastException.
 */
package com.cylavo.superman.game;

import talroVel.extend.ChangeListener;

class RetryTask extends ChangeListener
{
    final ResultStage layer;
    
    RetryTask(final ResultStage layer) {
        this.layer = layer;
    }
    
    @Override
    public void onChange(final int value) {
        ((GameStage)this.layer.scene).restart();
    }
}
