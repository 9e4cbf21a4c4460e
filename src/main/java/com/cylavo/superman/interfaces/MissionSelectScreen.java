/*
 * Shows the twelve missions of one stage. A left ScrollPanel holds a 3-by-4 grid of buttons with
 * best-jewel icons. A right ScrollPanel holds the level number and a start button. Both panels
 * read the started flag each frame: while it is false they slide in, and once onConfirm sets it
 * they slide out and the right one posts loading. onLoad refreshes progress from
 * Main.jewelsManage, picks the current mission, resets the panels and sets each button's status.
 */
package com.cylavo.superman.interfaces;

import com.cylavo.spaceJumper.ClickSoundImageView;
import com.cylavo.spaceJumper.Main;
import com.cylavo.spaceJumper.SceneInitializer;

import talroVel.basic.BasicGameActivity;
import talroVel.basic.ElfType;
import talroVel.basic.Sprite;
import talroVel.extend.ChangeListener;
import talroVel.extend.ElfImageView.Status;
import talroVel.extend.BackgroundSprite;
import talroVel.extend.ResourceSprite;
import talroVel.opengl.draw.Numbers;
import talroVel.opengl.draw.Numbers.NumberMode;

public class MissionSelectScreen extends BaseScene {

	/**
	 * Indexed by stageIndex, so valid stages are 0 to 4.
	 */
	private final int[] icons = new int[]{363, 379, 392, 422, 361};
	/**
	 * Read by both ScrollPanels on every post-update. It is cleared in onLoad and set in
	 * onConfirm.
	 */
	boolean started = false;
	final int stageIndex;
	private final float startX = 90f;
	private final float startY = 150f;
	private final float rowSpacing = 95f;
	private final int columns = 4;
	int currentMission = 0;
	private final int confirmId = -1;
	private final int startId = -2;
	private ChangeListener listener = new DialogListener(this);
	private final ClickSoundImageView[] missionButtons = new ClickSoundImageView[12];
	private final BestJewelsSprite[] missionIcons = new BestJewelsSprite[12];
	private ClickSoundImageView startButton;
	private ScrollPanel rightPanel, gridPanel;

	public MissionSelectScreen(BasicGameActivity activity, int stage) {
		super(activity);
		registerTextures("pic/basic_cover/alpha.png",
				"pic/basic_cover/non_alpha.png",
				"pic/select_mission/non_alpha.png",
				"pic/select_mission/alpha.png", "pic/little.png");
		stageIndex = stage;
		rightPanel = new ScrollPanel(this, this, ElfType.MEDIUM_SHOT, 520f, 39f, 260f, 415f);
		new SceneInitializer();
		Sprite levelSprite = new LevelNumberSprite(this, this, rightPanel, ElfType.MEDIUM_SHOT, new Numbers(new int[] { 391,
				360, 372, 393,
				389, 370, 412,
				359, 408, 365, },
				null, NumberMode.UNSIGNED));
		levelSprite.setPosition(rightPanel.getX(), rightPanel.getY());
		rightPanel.add(levelSprite);
		startButton = new ClickSoundImageView(this, rightPanel, ElfType.MEDIUM_SHOT, ElfType.BUTTON, 414, 401);
		// The start button reports -2 as its callback index, which keeps it apart from mission
		// indexes 0 to 11.
		startButton.setCallback(startId, listener);
		startButton.setPosition(rightPanel.getX(), 34f);
		rightPanel.add(startButton);
		// Parks the panel far away until its own counter sets the offset on the next update.
		rightPanel.setOffset(10000f, 10000f);
		addLayer(rightPanel);
		gridPanel = new ScrollPanel(this, this, ElfType.MEDIUM_SHOT, 25f, 39f, 470f, 415f);
		final Sprite bottomIcon = new ResourceSprite(this, gridPanel, ElfType.MEDIUM_SHOT, gridPanel.getX(), 370f, icons[stageIndex]);
		gridPanel.add(bottomIcon);
		gridPanel.add(new BackgroundSprite(this, gridPanel, 369));
		for (int j = 0; j < 3; ++j) {
			for (int i = 0; i < columns; ++i) {
				// With width 470 and margin 90, the spacing is (470 - 180) / 3, about 96.7. The
				// columns then sit at x 90, 186.7, 283.3 and 380.
				final float x = startX + i * (gridPanel.getWidth() - startX * 2) / (columns - 1);
				// With height 415, the rows sit at y 265, 170 and 75, from top to bottom.
				final float y = gridPanel.getHeight() - startY - j * rowSpacing;
				// Index runs row by row from 0 to 11, matching the callback and listener index.
				final int index = j * columns + i;
				missionButtons[index] = new RotatingSprite(this, this, gridPanel, ElfType.BACKGROUND, ElfType.BUTTON, 358, 382, index);
				missionButtons[index].setPosition(x, y);
				missionButtons[index].setListener(new SelectListener(this, index));
				gridPanel.add(missionButtons[index]);
				missionIcons[index] = new BestJewelsSprite(this, this, gridPanel, ElfType.MEDIUM_SHOT, index);
				missionIcons[index].setPosition(x, y);
				// The last mission gets its own textures and no icon on the panel. Its icon is
				// still created and enabled or disabled in onLoad.
				if (index == 11) {
					missionButtons[index].setUnpressedResId(356);
					missionButtons[index].setPressedResId(404);
				}
				else {
					gridPanel.add(missionIcons[index]);
				}
			}
		}
		addLayer(gridPanel);

	}
	
	void setCurrentMission(int missionIndex) {
		currentMission = missionIndex;
	}

	void onConfirm() {
		started = true;
	}
	
	@Override
	public void onLoad() {
		super.onLoad();
		Main.jewelsManage.update(Main.scoreManage);
		// Progress minus one is the highest open mission. Progress can reach 13, for a score on
		// mission 11, which becomes 12 and is then clamped to 11.
		currentMission = Main.jewelsManage.getLockedMission(stageIndex) - 1;
		if (currentMission >= 12)
			currentMission = 11;
		// While started is false, both panels run their slide-in counters, and reset parks them first.
		started = false;
		gridPanel.reset();
		rightPanel.reset();
		// Example: progress 3 leaves missions 0 to 2 pressable and marks 3 to 11 invalid.
		final int progress = Main.jewelsManage.getLockedMission(stageIndex);
		for (int i = 0; i < 12; ++i) {
			if (i < progress) {
				missionButtons[i].setStatus(Status.UNPRESSED);
				missionIcons[i].setEnabled(true);
			}
			else {
				// The invalid texture is set before the status changes to INVALID.
				missionButtons[i].setInvalidResId(357);
				missionButtons[i].setStatus(Status.INVALID);
				missionIcons[i].setEnabled(false);
			}
		}
	}
}
