/*
 * Builds the main menu: a centred backdrop and three click-sound buttons held on a SlideLayer. All
 * buttons share one MenuListener and are told apart by the ids 0, 1 and 2. The constructor
 * registers textures and starts background music. Each load replays the slide-in.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.spaceJumper.ClickSoundImageView;
import com.cylavo.spaceJumper.PositionConstants;

import talroVel.basic.BasicGameActivity;
import talroVel.basic.ElfType;
import talroVel.extend.ChangeListener;
import talroVel.extend.ResourceSprite;

public class MainMenuScreen extends BaseScene{
	/**
	 * These ids are passed with setCallback and reach the shared MenuListener, which uses them to
	 * tell the buttons apart.
	 */
	private final int playId = 0;
	private final int leaderboardId = 1;
	private final int optionsId = 2;
	private ChangeListener buttonListener = new MenuListener(this);
	private SlideLayer slider;
	private ClickSoundImageView playButton, optionsButton, leaderboardButton;
	public MainMenuScreen(BasicGameActivity activity) {
		super(activity);
		new ResourceSprite(this, getBackgroundLayer(), ElfType.MEDIUM_SHOT, PositionConstants.SCREEN_SIZE.x / 2, PositionConstants.SCREEN_SIZE.y / 2, 
				144).attach();
		
		// Buttons are added to the slider rather than to the scene, so they move together during
		// the slide.
		slider = new SlideLayer(this, ElfType.MEDIUM_SHOT);
		addLayer(slider);
		playButton = new ClickSoundImageView(this, slider, ElfType.BACKGROUND, ElfType.BUTTON, 142, 147);
		playButton.setCallback(playId, buttonListener);
		// The buttons stand in one column at x 550, spaced 70 apart at y 220, 150 and 80.
		playButton.setPosition(550f, 220f);
		playButton.attach();
		
		optionsButton = new ClickSoundImageView(this, slider, ElfType.BACKGROUND, ElfType.BUTTON, 139, 146);
		optionsButton.setCallback(optionsId, buttonListener);
		optionsButton.setPosition(550f, 150f);
		optionsButton.attach();
		
		leaderboardButton = new ClickSoundImageView(this, slider, ElfType.BACKGROUND, ElfType.BUTTON, 145, 140);
		leaderboardButton.setCallback(leaderboardId, buttonListener);
		leaderboardButton.setPosition(550f, 80f);
		leaderboardButton.attach();
		
		registerTextures(
			"pic/basic_cover/alpha.png",
			"pic/basic_cover/non_alpha.png",
			"pic/cover.png",
			"pic/little.png"
		);
		
		getSoundManager().playMusic("background.mp3");
	}
	
	@Override
	public void onLoad() {
		super.onLoad();
		// Restarting the slide on each load makes the buttons slide in again whenever the menu is
		// re-entered.
		slider.animateSlide();
	}
}
