/*
 * Registers four texture files, centres the title on the background layer and fills two
 * SlideLayers with buttons. onLoad starts both slides, and goBack replaces the scene with a new
 * MainMenuScreen.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.spaceJumper.ClickSoundImageView;
import com.cylavo.spaceJumper.FloatSprite;
import com.cylavo.spaceJumper.Main;
import com.cylavo.spaceJumper.PositionConstants;
import com.cylavo.spaceJumper.R;
import com.cylavo.spaceJumper.ScaledButton;
import com.cylavo.spaceJumper.SwitchButton;

import talroVel.basic.ElfType;
import talroVel.extend.ResourceSprite;

/**
 * Options screen. One slide layer holds the music, sound and direction switches. A second layer
 * holds the back button.
 */
public class CoverScene extends BaseScene {
	private SlideLayer optionsLayer;
	private SwitchButton directionButton;
	private ClickSoundImageView backButton;
	private SlideLayer backLayer;

	public CoverScene(Main activity) {
		super(activity);
		String[] paths=new String[]{"pic/basic_cover/alpha.png",
				"pic/basic_cover/non_alpha.png",
				"pic/option.png",
				"pic/little.png"};
		// Registered before any of the sprites below are created.
		registerTextures(paths);
		// Half the screen size on each axis puts the title at the screen centre.
		ResourceSprite title=new ResourceSprite(this, 
				getBackgroundLayer(), ElfType.BACKGROUND, 
				PositionConstants.screenSize.x/2, 
				PositionConstants.screenSize.y/2, 
				R.drawable.title);
		title.attach();
		optionsLayer = new SlideLayer(this, ElfType.FOREGROUND);
		addLayer(optionsLayer);
		// Press-start button at (400, 340). It is attached at once and gets no listener here.
		new ScaledButton(this, optionsLayer, ElfType.MEDIUM_SHOT,
				ElfType.BUTTON, R.drawable.pressstart, R.drawable.pressstart_on,
				400, 340).attach();
		new FloatSprite(this, optionsLayer, ElfType.MEDIUM_SHOT,
				ElfType.BUTTON, 280, 277,
				400, 240).attach();
		// The switch receives Main.settings. Unlike the other buttons, its position is set after
		// construction, at (400, 140).
		directionButton = new SwitchButton(this, optionsLayer, ElfType.MEDIUM_SHOT,
				ElfType.BUTTON, R.drawable.option, R.drawable.option_on,Main.settings);
		directionButton.setPosition(400, 140);
		directionButton.attach();
		backLayer = new SlideLayer(this, ElfType.FOREGROUND);
		// Set to false for this layer only. optionsLayer keeps its default.
		backLayer.setOpenLeft(false);
		addLayer(backLayer);
		// The back button at (115, 427) lives on backLayer, which onLoad slides together with
		// optionsLayer.
		backButton = new ClickSoundImageView(this, backLayer, ElfType.MEDIUM_SHOT,
				ElfType.BUTTON, R.drawable.fingeron, R.drawable.fingeron_on,
				115, 427);
		backButton.attach();	
		// The listener is set after attach and receives this scene.
		backButton.setListener(new ReturnListener(this));
	}

	@Override
	public void onLoad() {
		// super.onLoad runs first and posts ShowAdRunnable. Then both layers start their slide.
		super.onLoad();
		optionsLayer.animateSlide();
		backLayer.animateSlide();
	}

	/**
	 * Builds a fresh MainMenuScreen on each call.
	 */
	void goBack() {
		switchScene(new MainMenuScreen(getActivity()));
	}

}
