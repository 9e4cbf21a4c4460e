/*
 * Mission button that, while its mission is the selected one, draws a spinning guard image under
 * the button and a marker image over it.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.spaceJumper.ClickSoundImageView;
import com.cylavo.spaceJumper.R;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;

import javax.microedition.khronos.opengles.GL10;

class RotatingSprite extends ClickSoundImageView {
	private float angle;
	final MissionSelectScreen owner;
	private final int missionIndex;

	RotatingSprite(MissionSelectScreen owner, Scene scene, TransformNode layer,
			LayerType type, LayerType touchLayer, int unpressedResId,
			int pressedResId, int index) {
		super(scene, layer, type, touchLayer, unpressedResId, pressedResId);
		this.owner = owner;
		// The last constructor argument, index, is the mission this icon stands for.
		this.missionIndex = index;
	}

	@Override
	public void onDraw(GL10 gl) {
		if (owner.currentMission == missionIndex) {
			// The angle falls by a tenth of the frame time each frame, so a frame time of 16 gives
			// 1.6 degrees. It is kept between selections, so spinning resumes where it stopped.
			angle -= scene.getFrameTime() / 10;
			gl.glPushMatrix();

			gl.glRotatef(angle, 0, 0, -1);
			drawImage(gl, R.drawable.rc_mine_guaded);
			gl.glPopMatrix();
		}
		// The button image is drawn between the two extras, giving the order rotating guard,
		// button, then marker.
		super.onDraw(gl);
		if (owner.currentMission == missionIndex) {
			drawImage(gl, R.drawable.rc_mine);
		}

	}
}
