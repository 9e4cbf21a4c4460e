/*
 * Resume button listener for the pause menu; it hands control back to the game stage by calling
 * that stage's onPause.
 */
package com.cylavo.superman.game;

import talroVel.extend.ChangeListener;

/**
 * On change, pauses the owner's parent.
 */
class ResumeGameTask extends ChangeListener
{
    final PauseMenu owner;
    
    ResumeGameTask(final PauseMenu owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChange(final int value) {
        this.owner.parent.onPause();
    }
}
