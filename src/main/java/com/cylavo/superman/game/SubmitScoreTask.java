/*
 * Packs the stage and level into one mode number, stage index times 12 plus level (stage 2, level
 * 3 gives 27), and passes it with the stored best score for that pair.
 */
package com.cylavo.superman.game;

import com.cylavo.spaceJumper.Main;

class SubmitScoreTask implements Runnable
{
    final ResultStage layer;
    
    SubmitScoreTask(final ResultStage layer) {
        this.layer = layer;
    }
    
    @Override
    public void run() {
        final int mode = this.layer.stageIndex * 12 + this.layer.level;
        com.scoreloop.client.android.ui.a.b().a(Main.scoreManage.getBestScore(this.layer.stageIndex, this.layer.level), new Integer(mode));
    }
}
