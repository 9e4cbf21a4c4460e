/*
 * Listener that ignores the change value and calls ShareHelper.shareApp with the result stage's
 * scene.
 */
package com.cylavo.superman.game;

import talroVel.extend.ChangeListener;
import talroVel.module.ShareHelper;

class ShareTask extends ChangeListener
{
    final ResultStage layer;
    
    ShareTask(final ResultStage layer) {
        this.layer = layer;
    }
    
    @Override
    public void onChange(final int value) {
        ShareHelper.shareApp(this.layer.scene);
    }
}
