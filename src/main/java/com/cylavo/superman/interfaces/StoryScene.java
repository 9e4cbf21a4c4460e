/*
 * Scene that registers the single story image, then creates and attaches one PressableSprite.
 */
package com.cylavo.superman.interfaces;

import talroVel.basic.BasicGameActivity;
import talroVel.basic.Scene;

public class StoryScene extends Scene {

	public StoryScene(BasicGameActivity activity) {
		super(activity);
		registerTextures(new String[]{"pic/story.jpg"});
		PressableSprite sprite=new PressableSprite(this);
		sprite.attach();
	}

}
