/*
 * Draws a hit counter in three parts: an image, the count as digits, and a rank image picked by
 * how far the count has climbed. updateHitCount stores the count, sets the rank state and posts a
 * delayed sound when a threshold is crossed. onUpdate advances the scale and bounce animations by
 * the frame time, and onDraw reads their current values. resetCounters restarts every animation
 * and, when the sprite is not attached, moves it near a fixed centre and fades it in again.
 */
package com.cylavo.superman.game.foreground;

import com.cylavo.spaceJumper.PositionConstants;
import com.cylavo.spaceJumper.TextureIds;
import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.RandomPool;
import talroVel.extend.count.CounterSequence;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.ElfCounter.Mode;
import talroVel.opengl.ImageRegistry;
import talroVel.opengl.draw.DrawHelper;
import talroVel.opengl.draw.Numbers;

import javax.microedition.khronos.opengles.GL10;

public final class Hits extends CartoonSprite{
	private final float scale = 3f;
	// widths of the digit images
	private final float[] digitWidths = new float[]{35, 40, 33, 39, 35, 33, 32, 42, 36, 37, 28, 3};
	private int hitTextureId = 233;

	private float hitX = 0;
	private float hitY = -20;
	private float numberX = 6.4f;
	private float numberY = 24;
	private float rankX = 1;
	private float rankY = 68;
	
	/**
	 * Also the first stage of alphaSequence, so resetCounters can change where the fade starts
	 * without rebuilding the sequence.
	 */
	private ElfCounter fadeInCounter; 
	private CounterSequence alphaSequence;
	private final float minScale;
	private final float maxScale;
	private final float midScale;
	private CounterSequence hitScaleSequence;
	private CounterSequence numberScaleSequence;
	private CounterSequence rankScaleSequence;
	private int hitCount;
	private State state;
	private final ElfCounter numberBounce;
	private Numbers numbers;
	public Hits(Scene scene, TransformNode parent, LayerType layer) {
		super(scene, parent, layer);
		fadeInCounter = new ElfCounter(0, 1, 300, 300, Mode.STAY, Easing.FIRST);
		// Alpha runs as the fade-in, a hold at 1, then a stage from 1 to 0, and is handed to
		// CartoonSprite below.
		alphaSequence = new CounterSequence(fadeInCounter, new ElfCounter(1, 1, 400, 1300,Mode.STAY,Easing.THIRD),
				new ElfCounter(1, 0, 600, 600, Mode.STAY,Easing.SECOND));
		minScale = 0.8f;
		maxScale = 1.6f;
		midScale = 1.1f;
		hitScaleSequence = new CounterSequence(new ElfCounter(minScale, minScale, 100, 100),
				new ElfCounter(minScale, maxScale, 300, 300,Mode.STAY,Easing.SECOND),
				new ElfCounter(maxScale, maxScale, 200, 200,Mode.STAY,Easing.THIRD),
				new ElfCounter(maxScale, minScale, 400, -1, Mode.STAY,Easing.SECOND));
		
		// Same pulse as the hit image but starting later, then a second, smaller pulse up to
		// midScale and back.
		numberScaleSequence = new CounterSequence(
				new ElfCounter(minScale, minScale, 300, 300),
				new ElfCounter(minScale, maxScale, 300, 300,Mode.STAY,Easing.SECOND),
				new ElfCounter(maxScale, maxScale, 200, 200,Mode.STAY,Easing.THIRD),
				new ElfCounter(maxScale, minScale, 400, 400, Mode.STAY,Easing.SECOND),
				
				new ElfCounter(minScale, minScale,100, 100), 
				
				new ElfCounter(minScale, midScale,200, 200,Mode.STAY,Easing.SECOND),
				new ElfCounter(midScale, midScale,100, 100,Mode.STAY,Easing.THIRD),
				new ElfCounter(midScale, minScale, 200, -1,Mode.STAY,Easing.SECOND));
		
		rankScaleSequence = new CounterSequence(
				new ElfCounter(minScale, minScale, 500, 500),
				new ElfCounter(minScale, maxScale, 300, 300,Mode.STAY,Easing.SECOND),
				new ElfCounter(maxScale, maxScale, 200, 200,Mode.STAY,Easing.THIRD),
				new ElfCounter(maxScale, minScale, 400, -1, Mode.STAY,Easing.SECOND));
		// A relooping counter whose value is added to numberY in onDraw, so the digits bob
		// vertically.
		numberBounce = new ElfCounter(-4, 3,150, Float.MAX_VALUE, Mode.RELOOP,Easing.THIRD);
		numbers = new Numbers(TextureIds.ids228,digitWidths,Numbers.NumberMode.UNSIGNED);
		state = State.NORMAL;
		setAlphaCounter(alphaSequence);
		setPrimary(Primary.ALPHA);
	}
	@Override
	public void onUpdate(float deltaTime) {
		super.onUpdate(deltaTime);
		hitScaleSequence.update(deltaTime);
		numberScaleSequence.update(deltaTime);
		numberBounce.update(deltaTime);
		// The rank pulse advances only while the state is not NORMAL, so it does not run while no
		// rank image is drawn.
		if(state != State.NORMAL )rankScaleSequence.update(deltaTime);
	}
	/**
	 * Each branch needs the old hitCount below a threshold and i at or above it, so a threshold
	 * fires once, when crossed, and only the first crossed one in the chain counts. Example: going
	 * from 8 to 25 crosses 10 and 20, but only sets COOL and posts the first cool sound. A change
	 * that crosses nothing, such as 25 to 26, returns the state to NORMAL.
	 */
	public void updateHitCount(int i) {
		numbers.setValue(i);
		if(hitCount < 10 && i >= 10){
			state = State.COOL;
			scene.postDelayedTask(new HitCoolSoundOne(this), 500);
		}else if(hitCount < 20 && i >= 20){
			state = State.COOL;
			scene.postDelayedTask(new HitCoolSoundTwo(this), 500);
		}else if(hitCount < 30 && i >= 30){
			state = State.COOL;
			scene.postDelayedTask(new HitCoolSoundThree(this), 500);
		}else if(hitCount < 40 && i >= 40){
			state = State.GOOD;
			scene.postDelayedTask(new HitGoodSoundOne(this), 500);
		}else if(hitCount < 60 && i >= 60){
			state = State.GOOD;
			scene.postDelayedTask(new HitGoodSoundTwo(this), 500);
		}else if(hitCount < 80 && i >= 80){
			state = State.GOOD;
			scene.postDelayedTask(new HitGoodSoundThree(this), 500);
		}else if(hitCount < 100 && i >= 100){
			state = State.PERFECT;
			scene.postDelayedTask(new HitPerfectSoundThree(this), 500);
		}else if(hitCount < 150 && i >= 150){
			state = State.PERFECT;
			scene.postDelayedTask(new HitPerfectSoundOne(this), 500);
		}else if(hitCount < 200 && i >= 200){
			state = State.PERFECT;
			scene.postDelayedTask(new HitPerfectSoundTwo(this), 500);
		}else{
			state = State.NORMAL;
		}
		// Stored last so that the next call compares against this count; a lower i never matches
		// any branch.
		hitCount = i;
	}
	@Override
	public void onDraw(GL10 gl) {
		// Each part is drawn inside its own push/pop, so its translation and scale do not carry
		// over to the next part.
		gl.glPushMatrix();
			gl.glTranslatef(hitX, hitY, 0);
			float xScaleFactor = hitScaleSequence.getValue();
			gl.glScalef(xScaleFactor,xScaleFactor , 1);
			ImageRegistry.draw(hitTextureId);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
			gl.glTranslatef(numberX, numberY + numberBounce.getValue(), 0);
			float numberScale = numberScaleSequence.getValue();
			gl.glScalef(numberScale,numberScale , 1);
			DrawHelper.drawSequenceWithWidths(gl, numbers.getTextureIds(), numbers.getTextureWidths());
		gl.glPopMatrix();
		
		// The rank image depends on the state, and NORMAL draws none; every branch uses the same
		// position and rankScaleSequence.
		if(state == State.COOL){
		gl.glPushMatrix();
		gl.glTranslatef(rankX,rankY, 0);
		xScaleFactor= rankScaleSequence.getValue();
		gl.glScalef(xScaleFactor,xScaleFactor , 1);
			ImageRegistry.draw(237);
		gl.glPopMatrix();
		}else if(state == State.GOOD){
			gl.glPushMatrix();
			gl.glTranslatef(rankX,rankY, 0);
			xScaleFactor= rankScaleSequence.getValue();
			gl.glScalef(xScaleFactor,xScaleFactor , 1);
				ImageRegistry.draw(214);
			gl.glPopMatrix();
		}else if(state == State.PERFECT){
			gl.glPushMatrix();
			gl.glTranslatef(rankX,rankY, 0);
			xScaleFactor= rankScaleSequence.getValue();
			gl.glScalef(xScaleFactor,xScaleFactor , 1);
				ImageRegistry.draw(219);
			gl.glPopMatrix();
		}
	}
	@Override
	public void resetCounters() {
		super.resetCounters();
		
		// When not attached, the sprite moves to hitsCenter plus a random offset bounded by half
		// of hitsRange on each axis and fades in from 0; when attached, the fade-in stage holds at
		// 1 instead.
		if (!isAttached()){
			float newX = PositionConstants.hitsCenter.x + RandomPool.nextFloatInRange(PositionConstants.hitsRange.x/2, -PositionConstants.hitsRange.x/2);
			float newY = PositionConstants.hitsCenter.y + RandomPool.nextFloatInRange(PositionConstants.hitsRange.y/2, -PositionConstants.hitsRange.y/2);
			setPosition(newX, newY);
			fadeInCounter.reset(0, 1, 300, 300);
		}else{
			fadeInCounter.reset(1, 1, 300, 300);
		}
		
		hitScaleSequence.restart();
		numberScaleSequence.restart();
		numberBounce.restart();
		rankScaleSequence.restart();
	}

	/**
	 * The rank reached by updateHitCount; NORMAL means no rank image is drawn.
	 */
	enum State {
		COOL,GOOD,PERFECT,NORMAL;
	}
	
}
