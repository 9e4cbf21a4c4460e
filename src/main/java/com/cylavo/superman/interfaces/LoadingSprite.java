/*
 * Shows a progress bar while the chosen stage's preload images load, then starts the selected
 * mission. The scene is paused while loading and resumed just before the switch.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.spaceJumper.R;
import com.cylavo.superman.game.GameStage;
import com.cylavo.superman.game.resources.ImageLoadTask;
import com.cylavo.superman.game.resources.PreloadLists;

import talroVel.basic.LayerType;
import talroVel.basic.Progressive;
import talroVel.basic.Scene;
import talroVel.basic.ScreenInfo;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;
import talroVel.opengl.ImageRegistry;

import javax.microedition.khronos.opengles.GL10;

class LoadingSprite extends Sprite {
	final MissionSelectScreen owner;
	private float progress = 0;// 载入进度0~1
	private int step = 0;// 载入完成后经过的帧数
	private Progressive loader;

	public LoadingSprite(MissionSelectScreen owner, Scene scene,
			TransformNode layer, LayerType type) {
		super(scene, layer, type);
		this.owner = owner;
		setPosition(400, 240);
		// The image list is picked by stage index from PreloadLists.
		String[] paths = PreloadLists.lists[owner.stageIndex].toArray();
		loader = new ImageLoadTask(paths);
		scene.pause();
	}

	@Override
	public void onDraw(GL10 gl) {
		ImageRegistry.draw(R.drawable.loading_dock);
		gl.glTranslatef(0, -80, 0);
		// 只在进度条区域内绘制
		gl.glEnable(GL10.GL_SCISSOR_TEST);
		// Scissor works in real pixels, so base coordinates are scaled. With real width 1600 and
		// base 800, scale 2 puts the clip's left edge at 649.
		float scale = (float) ScreenInfo.getRealWidth() / ScreenInfo.getBaseWidth();
		gl.glScissor((int) (324.5f * scale), (int) (-40 * scale), (int) (151 * scale), (int) (scale * 400));
		 gl.glPushMatrix();
		 // Progress 0 shifts the bar image 159 to the left, and progress 1 leaves it unshifted.
		 float offset = (progress-1) * 159;
		 gl.glTranslatef(offset, 0, 0);
		
		 ImageRegistry.draw(R.drawable.kadian);
		gl.glPopMatrix();

		gl.glDisable(GL10.GL_SCISSOR_TEST);
		ImageRegistry.draw(R.drawable.loading_knob);
		// game_suspend moves from -79.5 at progress 0 to 79.5 at progress 1.
		gl.glTranslatef((progress-0.5f) * 159, 0, 0);
		ImageRegistry.draw(R.drawable.game_suspend);
	}

	@Override
	public void onTick(float delta) {
		// After the loader reports 1, step rises once per tick. The switch happens on the fourth
		// such tick, when step is 3, so the full bar shows for three ticks first.
		if (step > 2) {
			// 载入完成，进入任务
			setActive(false);
			// Undoes the pause made in the constructor before the scene is switched.
			scene.resume();
			GameStage stage=new GameStage(owner.getActivity(),
	    			owner.stageIndex,
	    			owner.currentMission);
			owner.switchScene(stage);
		} else if (loader.getProgress() >= 1) {
			progress = 1;
			step++;
		} else {
			// Each tick hands the loader to scene.advance and then copies its progress.
			scene.advance(loader);
			progress = loader.getProgress();
		}

	}

}
