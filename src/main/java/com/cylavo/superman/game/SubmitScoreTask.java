package com.cylavo.superman.game;

import com.cylavo.spaceJumper.Main;

class SubmitScoreTask implements Runnable
{
    final ResultStage gameLayer;
    
    SubmitScoreTask(final ResultStage gameLayer) {
        this.gameLayer = gameLayer;
    }
    
    @Override
    public void run() {
        // Packs stage and level into one mode, 12 per stage. For example, stage 2 and level 5 give
        // 29.
        final int mode = this.gameLayer.stageIndex * 12 + this.gameLayer.level;
        com.scoreloop.client.android.ui.a.b().a(Main.scoreManage.getBestScore(this.gameLayer.stageIndex, this.gameLayer.level), new Integer(mode));
    }
}
