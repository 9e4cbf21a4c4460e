/*
 * Listener that ignores the value and switches the owner's scene to a new CoverScene built from
 * the activity of the owner's parent.
 */
package com.cylavo.superman.game;

import com.cylavo.superman.interfaces.CoverScene;

import talroVel.extend.ChangeListener;

class SettingsTask extends ChangeListener
{
    final PauseMenu owner;
    
    SettingsTask(final PauseMenu owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChange(final int value) {
        this.owner.scene.switchScene(new CoverScene(this.owner.parent.getActivity()));
    }
}
