package com.cylavo.superman.game;

import talroVel.extend.ChangeListener;

/**
 * On change, pauses the owner's parent.
 */
class ButtonActionTask extends ChangeListener
{
    final PauseMenu owner;
    
    ButtonActionTask(final PauseMenu owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChange(final int value) {
        this.owner.parent.onPause();
    }
}
