/*
 * Draws the result stage's summary: three mission rows, the score digits and, on a won run with a
 * new best, a blinking badge whose frame comes from a counter advanced on each update.
 */
package com.cylavo.superman.game;

import talroVel.basic.ElfType;
import talroVel.basic.Sprite;
import talroVel.extend.count.ElfCounter;
import talroVel.opengl.draw.DrawHelper;
import talroVel.opengl.ImageRegistry;

import javax.microedition.khronos.opengles.GL10;

class StatusBarSprite extends Sprite
{
    private final int rowSpacing;
    final ResultStage resultStage;
    private final ElfCounter blinkCounter;
    
    public StatusBarSprite(final ResultStage resultStage) {
        super(resultStage.scene, resultStage, ElfType.MEDIUM_SHOT);
        this.resultStage = resultStage;
        this.rowSpacing = 40;
        this.blinkCounter = new ElfCounter(new int[] { 210, 204 }, 100.0f, -1.0f);
        this.setPosition(this.layer.getX() + 158.0f, this.layer.getY() + 46.0f);
    }
    
    @Override
    public void onUpdate(final float deltaTime) {
        super.onUpdate(deltaTime);
        this.blinkCounter.update(deltaTime);
    }
    
    @Override
    public void onDraw(final GL10 gl10) {
        // The translations accumulate, so the rows land at 0, -40 and -80 and the score at -120. A
        // negative value on a won run draws nothing but still shifts the next row down.
        for (int i = 0; i < 3; ++i) {
            if (this.resultStage.missionValues[i] == 0 || !this.resultStage.won) {
                DrawHelper.drawShiftedLeft(gl10, 206);
            }
            else if (this.resultStage.missionValues[i] > 0) {
                DrawHelper.drawShiftedLeft(gl10, 273);
            }
            gl10.glTranslatef(0.0f, -this.rowSpacing, 0.0f);
        }
        DrawHelper.drawSequenceLeft(gl10, this.resultStage.scoreNumbers.getTextureIds(), 0.7f);
        if (this.resultStage.won && this.resultStage.newBest) {
            // The badge is drawn 180 to the left of the score line.
            gl10.glTranslatef(-180.0f, 0.0f, 0.0f);
            ImageRegistry.draw(this.blinkCounter.getResId());
        }
    }
}
