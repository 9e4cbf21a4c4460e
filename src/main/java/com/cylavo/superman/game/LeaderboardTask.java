/*
 * Listener that ignores the change value, casts the owner scene's activity to Main and opens the
 * leaderboard.
 */
package com.cylavo.superman.game;

import com.cylavo.spaceJumper.Main;

import talroVel.extend.ChangeListener;

class LeaderboardTask extends ChangeListener
{
    final PauseMenu owner;
    
    LeaderboardTask(final PauseMenu owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChange(final int value) {
        ((Main)this.owner.scene.getActivity()).openLeaderboard();
    }
}
