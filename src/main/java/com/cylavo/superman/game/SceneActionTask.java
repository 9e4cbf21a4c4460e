package com.cylavo.superman.game;

import talroVel.extend.ChangeListener;

/**
 * On change, stops the owner's scene.
 */
class SceneActionTask extends ChangeListener
{
    final IntroScreen owner;
    
    SceneActionTask(final IntroScreen owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChange(final int value) {
        this.owner.scene.onStop();
    }
}
