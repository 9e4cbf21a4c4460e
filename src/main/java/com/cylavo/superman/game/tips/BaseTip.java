/*
 * Modal tip panel: the constructor builds a background, a hidden OK button with a flashing sprite
 * drawn over it, and a blocking touch listener, then pauses the game layer and freezes the
 * foreground time scale. It posts TipShowTask 100 ms later. Each frame onPostUpdate slides the
 * panel in, or after TipDismissListener sets dismissed, slides it back out and disables it once
 * the slide ends.
 */
package com.cylavo.superman.game.tips;

import com.cylavo.spaceJumper.ClickSoundImageView;
import com.cylavo.spaceJumper.Main;
import com.cylavo.superman.game.GameLayer;

import talroVel.basic.ElfType;
import talroVel.basic.Scene;
import talroVel.basic.TouchListener;
import talroVel.basic.TransformNode;
import talroVel.extend.BackgroundSprite;
import talroVel.extend.CartoonSprite;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;

public class BaseTip extends TransformNode{
	
	private final int margin = 70;
	private final float topOffset = Main.slideDistance+margin;
	/**
	 * The panel slides in from y 550 to 480 minus topOffset; slideOutCounter runs the reverse.
	 */
	private ElfCounter slideInCounter = new ElfCounter(550f,480f-topOffset,2000,-1,ElfCounter.Mode.STAY,Easing.SLIDE);
	private ElfCounter slideOutCounter = new ElfCounter(480f-topOffset,550f,2000,2000,ElfCounter.Mode.STAY,Easing.SLIDE);
	boolean dismissed = false;
	TouchListener touchHandler=new TipTouchListener(this);
	final GameLayer gameLayer;
	public BaseTip(Scene scene,GameLayer gameLayer){
		super(scene, ElfType.FOREGROUND);
		this.gameLayer =gameLayer;
        add(new BackgroundSprite(scene,this,201));
		
		ClickSoundImageView btn = new ClickSoundImageView(scene, this,ElfType.MEDIUM_SHOT, ElfType.FOREGROUND_BUTTON, 208,208);
    	btn.setListener(new TipDismissListener(this));
    	btn.setPosition(getX()+160,getY()-36f);
    	// The button stays invisible but keeps its listener and a doubled hit area, while okFlash
    	// at the same position shows the alternating frames.
    	btn.setVisible(false);
        btn.setHitScale(2f, 2f);
    	add(btn);
		
		CartoonSprite okFlash = new CartoonSprite(scene, this, ElfType.MEDIUM_SHOT);
		okFlash.setResidCounter(new ElfCounter(new int[]{208,217},150,-1));
		okFlash.setPosition(getX()+160,getY()-36f);
    	add(okFlash);
		
		// The blocking listener stays registered until TipDismissListener hands it to
		// removeTouchListener.
		scene.addTouchListener(touchHandler,ElfType.SHIELDED);
		gameLayer.pause();
		scene.getForegroundLayer().setTimeScale(0f);
		scene.postDelayedTask(new TipShowTask(this), 100);
		
	}
	
	@Override
	public void onPostUpdate(float dt) {
		
		if(!dismissed){
			slideInCounter.update(dt);
			setOffset(400f,slideInCounter.getValue());
		}else{
			slideOutCounter.update(dt);
			setOffset(400f,slideOutCounter.getValue());
			// Disabling only after the slide-out finishes lets the exit animation play in full.
			if(slideOutCounter.isFinished())setEnabled(false);
		}
		
	}
}
