/*
 * Draws the panel for the selected mission: a board with the mission's number for low indexes, a
 * different image otherwise, and then everything in that mission's MissionTable.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.spaceJumper.R;
import com.cylavo.superman.game.mission.MissionTable;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;
import talroVel.opengl.ImageRegistry;
import talroVel.opengl.draw.DrawHelper;
import talroVel.opengl.draw.Numbers;

import javax.microedition.khronos.opengles.GL10;

class LevelNumberSprite extends Sprite {

	final MissionSelectScreen owner;
	private final Numbers numbers;

	LevelNumberSprite(MissionSelectScreen owner, Scene scene,
			TransformNode layer, LayerType type, Numbers numbers) {
		super(scene, layer, type);
		this.owner = owner;
		this.numbers = numbers;
	}

	@Override
	public void onDraw(GL10 gl) {
		// Indexes 0 to 10 show a number one higher, so currentMission 3 shows 4. Index 11 and
		// above draws dock_ex instead.
		if (owner.currentMission < 11) {
			// 显示关卡编号
			ImageRegistry.draw(R.drawable.mission_log_board);
			// The push and pop keep the digit offset from shifting the mission table drawn
			// afterwards.
			gl.glPushMatrix();
			numbers.setValue(owner.currentMission + 1);
			gl.glTranslatef(70, 163, 0);
			DrawHelper.drawSequenceRight(gl,
					numbers.getTextureIds(), 0.4f);
			gl.glPopMatrix();
		} else {
			// 隐藏关卡编号
			ImageRegistry.draw(R.drawable.dock_ex);
		}
		// The table's current mission is set again on every frame from the owner's stage and
		// mission.
		MissionTable.setCurrent(owner.stageIndex, owner.currentMission);
		MissionTable.getCurrent().drawAll(gl);
	}
}
