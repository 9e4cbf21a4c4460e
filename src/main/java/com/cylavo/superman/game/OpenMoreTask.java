/*
 * Listener that ignores the change value and calls ShareHelper.openMore with the result stage's
 * scene.
 */
package com.cylavo.superman.game;

import talroVel.extend.ChangeListener;
import talroVel.module.ShareHelper;

class OpenMoreTask extends ChangeListener
{
    final ResultStage layer;
    
    OpenMoreTask(final ResultStage layer) {
        this.layer = layer;
    }
    
    @Override
    public void onChange(final int value) {
        ShareHelper.openMore(this.layer.scene);
    }
}
