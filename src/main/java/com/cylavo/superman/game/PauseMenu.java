/*
 * Pause overlay for a GameStage. The constructor registers it as a shielded touch listener and
 * adds a background and four click-sound buttons, each given a task that receives this menu. It
 * then pauses the scene. While shown, onPostUpdate slides it in horizontally. finish resumes the
 * scene, drops the touch listener and clears the stage's pauseMenu field, after which the exit
 * slide plays and the node disables itself.
 */
package com.cylavo.superman.game;

import android.view.MotionEvent;

import com.cylavo.spaceJumper.ClickSoundImageView;

import talroVel.basic.ElfType;
import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TouchListener;
import talroVel.basic.TransformNode;
import talroVel.extend.BackgroundSprite;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.Easing;

class PauseMenu extends TransformNode implements TouchListener {
	final GameStage parent;
	
	/**
	 * Entry slide, read every frame until finish is called. Only its value feeds the x offset.
	 */
	private ElfCounter slideInCounter = new ElfCounter(-400.0f, 400.0f, 1500.0f, -1.0f, ElfCounter.Mode.STAY, Easing.SMOOTH);
	/**
	 * The exit slide starts at 400, where the entry counter's range ends, so the menu leaves from
	 * its resting place rather than jumping.
	 */
	private ElfCounter slideOutCounter = new ElfCounter(400.0f, 1200.0f, 1500.0f, 1500.0f, ElfCounter.Mode.STAY, Easing.SMOOTH);
	private boolean finished = false;
	
	public PauseMenu(GameStage parent, Scene root, LayerType layer) {
		super(root, layer);
		this.parent = parent;
		// Registered before any child is built, so touches are taken from the moment the menu
		// exists. finish is the only place it is removed.
		scene.addTouchListener(this, ElfType.SHIELDED);

		add(new BackgroundSprite(scene, this, 250));
		
		ClickSoundImageView resume = new ClickSoundImageView(scene, this, ElfType.MEDIUM_SHOT, ElfType.FOREGROUND_AREA, 243, 232);
		resume.setPosition(320.0f, 240.0f);
		resume.setListener(new ResumeGameTask(PauseMenu.this));
		resume.attach();
		
		ClickSoundImageView mainMenu = new ClickSoundImageView(scene, this, ElfType.MEDIUM_SHOT, ElfType.FOREGROUND_AREA, 263, 218);
		mainMenu.setPosition(480.0f, 240.0f);
		mainMenu.setListener(new MainMenuTask(PauseMenu.this));
		mainMenu.attach();
		
		ClickSoundImageView settings = new ClickSoundImageView(scene, this, ElfType.MEDIUM_SHOT, ElfType.FOREGROUND_AREA, 216, 216);
		settings.setPosition(360.0f, 196.0f);
		settings.setListener(new SettingsTask(PauseMenu.this));
		settings.attach();
		
		ClickSoundImageView leaderboard = new ClickSoundImageView(scene, this, ElfType.MEDIUM_SHOT, ElfType.FOREGROUND_AREA, 240, 240);
		leaderboard.setPosition(440.0f, 196.0f);
		leaderboard.setListener(new LeaderboardTask(PauseMenu.this));
		leaderboard.attach();
		
		// Pausing comes last, after every button is attached. finish undoes it with scene.resume.
		scene.pause();
	}

	// swallows all touches while the screen is shown
	@Override
	public boolean onTouch(MotionEvent event) {
		return true;
	}

	/**
	 * Sets finished first so onPostUpdate switches to the exit slide. The node is disabled, and so
	 * removed, only when that slide ends.
	 */
	public void finish() {
		finished = true;
		
		scene.resume();
		scene.removeTouchListener(this);
		
		// The stage no longer holds this menu, but the node stays in the tree and keeps animating
		// until the exit slide disables it.
		parent.pauseMenu = null;
	}
	
	@Override
	public void onPostUpdate(float dt) {
		if (!finished) {
			slideInCounter.update(dt);
			// Only x moves; the current y is passed back unchanged so the vertical position is
			// kept.
			setOffset(slideInCounter.getValue(), getY());
		} else {
			slideOutCounter.update(dt);
			setOffset(slideOutCounter.getValue(), getY());
			if (slideOutCounter.isFinished()) {
				setEnabled(false);
			}
		}
	}
}
