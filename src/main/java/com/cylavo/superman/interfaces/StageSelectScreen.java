/*
 * Builds the stage selection screen: five StageButtons placed 400 apart in a StageScrollerPage,
 * each using its stage index as its callback index on a shared LevelSelectListener. onLoad first
 * refreshes Main.jewelsManage, then loads the jewel total into jewelNumbers and marks each button
 * invalid or unpressed from its lock state.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.spaceJumper.ClickSoundImageView;
import com.cylavo.spaceJumper.Main;
import com.cylavo.spaceJumper.TextureIds;

import talroVel.basic.BasicGameActivity;
import talroVel.basic.ElfType;
import talroVel.extend.ChangeListener;
import talroVel.extend.ElfImageView.Status;
import talroVel.opengl.draw.Numbers;
import talroVel.opengl.draw.Numbers.NumberMode;

// 选择关卡时的场景，本类中包含
// StageScroller滚动框，里面是各关卡按钮
public class StageSelectScreen extends BaseScene {

	private final int stageSpacing = 400;
	private final int stageCount = 5;
	/**
	 * StageButton.onDraw reads this by stage index.
	 */
	final int[] stageIcons = new int[]{288, 293, 290, 285, 289};
	private ChangeListener listener = new LevelSelectListener(this);
	StageScroller scroller;
	ClickSoundImageView[] stageButtons;
	Numbers jewelNumbers = new Numbers(TextureIds.JEWEL_DIGITS, null, NumberMode.UNSIGNED);
	public StageSelectScreen(BasicGameActivity activity) {
		super(activity);
		
		registerTextures(
				"pic/basic_cover/alpha.png",
				"pic/basic_cover/non_alpha.png",
				"pic/select_stage.png",
				"pic/little.png"
		);
		new InfoSprite(this).attach();
		scroller = new StageScrollerPage(this, this, ElfType.MEDIUM_SHOT);
		stageButtons = new ClickSoundImageView[stageCount];
		for (int i = 0; i < stageButtons.length; ++i) {
			stageButtons[i] = new StageButton(this, this, scroller, ElfType.BACKGROUND, ElfType.BUTTON, 292, 296, i);
			// The 400 spacing matches the scroller's snap points.
			final float x = stageSpacing * i + scroller.getX();
			stageButtons[i].setPosition(x, scroller.getY());
			stageButtons[i].setCallback(i, listener);
			scroller.add(stageButtons[i]);
		}	
		addLayer(scroller);
	}
	
	@Override
	public void onLoad() {
		super.onLoad();
		// The update must run before the isLocked checks below, so new jewels unlock stages
		// straight away.
		Main.jewelsManage.update(Main.scoreManage);
		// 设置钻石
		int totalJewels = Main.scoreManage.getTotalJewels();
		jewelNumbers.setValue(totalJewels);

		for (int i = 0; i < stageButtons.length; ++i) {
			if (Main.jewelsManage.isLocked(i)) {
				// The invalid texture is set before the status changes to INVALID.
				stageButtons[i].setInvalidResId(292);
				stageButtons[i].setStatus(Status.INVALID);
			}
			else
				stageButtons[i].setStatus(Status.UNPRESSED);
		}
		
	}
}
