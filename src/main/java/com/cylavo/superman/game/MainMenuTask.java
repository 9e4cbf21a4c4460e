/*
 * Pause-menu listener that builds the main menu screen from the game stage's activity and asks the
 * menu's scene to switch to it.
 */
package com.cylavo.superman.game;

import com.cylavo.superman.interfaces.MainMenuScreen;

import talroVel.extend.ChangeListener;

/**
 * On change, leaves the level for a new MainMenuScreen.
 */
class MainMenuTask extends ChangeListener
{
    final PauseMenu owner;
    
    MainMenuTask(final PauseMenu owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChange(final int value) {
        this.owner.scene.switchScene(new MainMenuScreen(this.owner.parent.getActivity()));
    }
}
