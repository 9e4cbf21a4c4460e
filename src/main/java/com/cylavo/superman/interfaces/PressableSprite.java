/*
 * Draws a sprite on a StoryScene's background layer that cycles three frames and pulses its alpha.
 * It listens for touches at the AREA layer. A touch-down posts a StartRunnable to the scene, start
 * deactivates the sprite, and onRelease switches to a new MainMenuScreen.
 */
package com.cylavo.superman.interfaces;

import android.view.MotionEvent;

import talroVel.basic.ElfType;
import talroVel.basic.TouchListener;
import talroVel.extend.CartoonSprite;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.CounterSequence;

class PressableSprite extends CartoonSprite implements TouchListener {

	final StoryScene screen;
	private ElfCounter frameCounter = new ElfCounter(new int[]{299, 301, 300}, 9000f, 9000f);
	/**
	 * Three fade-in, hold, fade-out cycles of 800, 1800 and 400 take 3000 each, 9000 in all, the
	 * same length as frameCounter.
	 */
	private CounterSequence pulseCounter = new CounterSequence(new ElfCounter(0f, 1f, 800f, 800f), new ElfCounter(1f, 1f, 1800f, 1800f), new ElfCounter(1f, 0f, 400f, 400f),
																					new ElfCounter(0f, 1f, 800f, 800f), new ElfCounter(1f, 1f, 1800f, 1800f), new ElfCounter(1f, 0f, 400f, 400f),
																					new ElfCounter(0f, 1f, 800f, 800f), new ElfCounter(1f, 1f, 1800f, 1800f), new ElfCounter(1f, 0f, 400f, 400f));
	public PressableSprite(StoryScene owner) {
		super(owner, owner.getBackgroundLayer(), ElfType.BACKGROUND);
		screen = owner;
		setResidCounter(frameCounter);
		setAlphaCounter(pulseCounter);
		setPosition(400f, 240f);
		scene.addTouchListener(this, ElfType.AREA);
	}

	@Override
	public boolean onTouch(MotionEvent me) {
		if (me.getAction() == MotionEvent.ACTION_DOWN) {
			screen.postTask(new StartRunnable(this));
		}
		// Returns true for every event, not only for ACTION_DOWN.
		return true;
	}

	public void start() {
		setActive(false);
	}

	@Override
	public void onRelease() {
		scene.switchScene(new MainMenuScreen(scene.getActivity()));
	}
}
