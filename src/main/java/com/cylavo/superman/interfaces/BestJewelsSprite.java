/*
 * Draws one mission slot: the mission's number icon and, over it, the trophy that matches the best
 * result recorded for that stage and mission.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.spaceJumper.Main;
import com.cylavo.spaceJumper.R;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.Sprite;
import talroVel.basic.TransformNode;
import talroVel.opengl.ImageRegistry;

import javax.microedition.khronos.opengles.GL10;

class BestJewelsSprite extends Sprite {
	final MissionSelectScreen owner;
	/**
	 * Indexed by level, so level must be 0 to 11 for this twelve-entry table.
	 */
	private int[] levelIconIds = { R.drawable.mission1, R.drawable.mission2,
			R.drawable.mission3, R.drawable.mission4, R.drawable.mission5,
			R.drawable.mission6, R.drawable.mission7, R.drawable.mission8,
			R.drawable.mission9, R.drawable.mission10, R.drawable.mission11,
			R.drawable.mission12 };
	private int[] jewelIconIds={
			R.drawable.trophy0,
			R.drawable.trophy1,
			R.drawable.trophy2,
			R.drawable.trophy3};
	private int level;

	public BestJewelsSprite(MissionSelectScreen owner, Scene scene,
			TransformNode layer, LayerType type, int level) {
		super(scene, layer, type);
		this.owner = owner;
		this.level = level;
	}

	@Override
	public void onDraw(GL10 gl) {
		//画关卡编号
		ImageRegistry.draw(levelIconIds[level]);
		//画奖杯等级
		int rank=Main.scoreManage.getBestJewels(owner.stageIndex,level);
		// The rank from scoreManage indexes a four-entry table, so it must be 0 to 3. For example,
		// rank 2 draws trophy2.
		ImageRegistry.draw(jewelIconIds[rank]);
	}

	/**
	 * Enabling maps directly to setVisible.
	 */
	public void setEnabled(boolean enabled) {
		setVisible(enabled);
	}

	
}
