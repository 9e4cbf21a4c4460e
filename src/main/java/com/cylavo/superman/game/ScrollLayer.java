/*
 * Scrolls itself horizontally between 400 and 236 by feeding one of two counters into its x offset
 * on each update, chosen by the static useFirst flag. It also hosts a ProgressSprite menu at
 * triple scale, which is attached later through a posted task.
 */
package com.cylavo.superman.game;

import com.cylavo.spaceJumper.SwitchButton;

import talroVel.basic.ElfType;
import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.Switchable;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.Easing;

public class ScrollLayer extends TransformNode
{
    private final float anchorY = 164.0f;
    ElfCounter downCounter;
    ElfCounter upCounter;
    private Switchable listener;
    /**
     * Shared by every instance and false at start, so the up counter (236 to 400) drives first.
     * Each counter keeps its own progress when the flag switches.
     */
    static boolean useFirst;
    SwitchButton menu;
    
    public ScrollLayer(final Scene scene, final LayerType layerType) {
        super(scene, layerType);
        this.downCounter = new ElfCounter(400.0f, 236.0f, 3000.0f, -1.0f, ElfCounter.Mode.STAY, Easing.LINEAR);
        this.upCounter = new ElfCounter(236.0f, 400.0f, 3000.0f, -1.0f, ElfCounter.Mode.STAY, Easing.LINEAR);
        this.listener = new ScrollToggle(this);
        (this.menu = new ProgressSprite(this, scene, this, ElfType.FOREGROUND, ElfType.BUTTON, 225, 200, this.listener)).setScale(3.0f, 3.0f);
        scene.postTask(new AttachMenuTask(this));
    }
    
    @Override
    public void onUpdate(final float deltaTime) {
        super.onUpdate(deltaTime);
        if (ScrollLayer.useFirst) {
            this.downCounter.update(deltaTime);
            this.setOffset(this.downCounter.getValue(), this.getY());
        }
        else {
            this.upCounter.update(deltaTime);
            this.setOffset(this.upCounter.getValue(), this.getY());
        }
    }
    
    @Override
    public boolean isActive() {
        // Always reports active, whatever state the node itself holds.
        return true;
    }
    
    static {
        ScrollLayer.useFirst = false;
    }
}
