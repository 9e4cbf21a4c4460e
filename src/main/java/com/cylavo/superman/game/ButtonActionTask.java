package com.cylavo.superman.game;

import talroVel.extend.ChangeListener;

/**
 * On change, pauses the owner's parent.
 */
class ButtonActionTask extends ChangeListener
{
    final IntroScreen owner;
    
    ButtonActionTask(final IntroScreen owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChange(final int value) {
        this.owner.parent.onPause();
    }
}
