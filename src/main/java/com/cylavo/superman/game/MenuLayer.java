/*
 * Slides a panel holding a background and two click-sound buttons. The layer offset follows the
 * enter path until exiting turns true, then follows the exit path, and the layer deactivates
 * itself when that path finishes. Releasing deactivates all three children.
 */
package com.cylavo.superman.game;

import android.graphics.PointF;

import com.cylavo.spaceJumper.ClickSoundImageView;

import talroVel.basic.ElfType;
import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;
import talroVel.extend.ResourceSprite;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.Easing;
import talroVel.extend.count.PathCounter;

public class MenuLayer extends Sprite
{
    private final float panelHeight = 460.0f;
    private PathCounter enterCounter;
    private PathCounter exitCounter;
    private final Sprite background;
    private final ClickSoundImageView rateButton;
    private final ClickSoundImageView rightButton;
    /**
     * Package-visible switch between the two paths. Nothing in this class sets it, so the enter
     * path runs until another class flips it.
     */
    boolean exiting;
    
    public MenuLayer(final Scene scene, final TransformNode transformNode, final LayerType layerType) {
        super(scene, transformNode, layerType);
        // The enter path runs from (400, 240) to (400, 700) and the exit path runs the reverse, so
        // the exit ends where the enter began. onRelease resets the offset to that same point.
        this.enterCounter = new PathCounter(new ElfCounter(new PointF(400.0f, 240.0f), new PointF(400.0f, 700.0f), 3000.0f, -1.0f, ElfCounter.Mode.STAY, Easing.LINEAR));
        this.exitCounter = new PathCounter(new ElfCounter(new PointF(400.0f, 700.0f), new PointF(400.0f, 240.0f), 3000.0f, 3000.0f, ElfCounter.Mode.STAY, Easing.LINEAR));
        (this.background = new ResourceSprite(scene, this.layer, ElfType.BACKGROUND, 0.0f, 0.0f, 242)).setPosition(400.0f, 700.0f);
        this.layer.add(this.background);
        (this.rateButton = new ClickSoundImageView(scene, this.layer, ElfType.MEDIUM_SHOT, ElfType.BUTTON, 259, 264)).setPosition(320.0f, 647.0f);
        // Both listeners receive this layer.
        this.rateButton.setListener(new RateClickListener(this));
        this.layer.add(this.rateButton);
        (this.rightButton = new ClickSoundImageView(scene, this.layer, ElfType.MEDIUM_SHOT, ElfType.BUTTON, 230, 229)).setPosition(480.0f, 647.0f);
        this.rightButton.setListener(new LaterClickListener(this));
        this.layer.add(this.rightButton);
    }
    
    @Override
    public void onUpdate(final float deltaTime) {
        super.onUpdate(deltaTime);
        if (this.exiting) {
            this.exitCounter.update(deltaTime);
            this.layer.setOffset(this.exitCounter.getX(), this.exitCounter.getY());
            if (this.exitCounter.isFinished()) {
                this.setActive(false);
            }
        }
        else {
            this.enterCounter.update(deltaTime);
            this.layer.setOffset(this.enterCounter.getX(), this.enterCounter.getY());
        }
    }
    
    @Override
    public void onRelease() {
        this.background.setActive(false);
        this.rateButton.setActive(false);
        this.rightButton.setActive(false);
        this.layer.setOffset(400.0f, 240.0f);
    }
}
