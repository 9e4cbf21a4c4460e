/*
 * Builds the end-of-level result panel. It gathers the mission values and jewel count, saves the
 * best score and jewels on a win, and lays out next, retry and either share or more buttons. It
 * compares total jewels before and after saving to post an unlock effect, submits the score on a
 * win, then offers a rating overlay or sometimes a promotion. Each update slides the panel in
 * horizontally.
 */
package com.cylavo.superman.game;

import com.cylavo.spaceJumper.ClickSoundImageView;
import com.cylavo.spaceJumper.Main;
import com.cylavo.spaceJumper.TextureIds;
import com.cylavo.superman.game.mission.MissionTable;
import com.cylavo.superman.interfaces.JewelsManage;

import talroVel.basic.ElfType;
import talroVel.basic.Scene;
import talroVel.basic.TouchListener;
import talroVel.basic.TransformNode;
import talroVel.extend.ElfImageView;
import talroVel.extend.RandomPool;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.Easing;
import talroVel.module.promote.PromoteDisplay;
import talroVel.opengl.draw.Numbers;

public class ResultStage extends TransformNode {
	private ElfCounter slideCounter = new ElfCounter(-400, 400, 1500, -1, ElfCounter.Mode.STAY, Easing.MODE_J);
	private TouchListener burstListener = new TouchEffectListener(this);
	private static int promoCounter = 0;
	
	final int[] missionValues = new int[3];
	final int level;
	final int stageIndex;
	boolean won;
	Numbers scoreNumbers;
	boolean newBest;
	final int jewelsEarned;

	public ResultStage(Scene scene, boolean isWin, int chapter, int level) {
		super(scene, ElfType.FOREGROUND_ABOVE);
		MissionTable.getCurrent().claimJewels();
		won = isWin;
		stageIndex = chapter;
		this.level = level;
		// A loss earns 0 jewels. On a win, this claimJewels result is the count ApplyBlendSprite
		// draws and the value stored as the level's best jewels.
		jewelsEarned = (isWin ? MissionTable.getCurrent().claimJewels() : 0);
		for (int i = 0; i < 3; i++)
			missionValues[i] = MissionTable.getCurrent().missionValue(i);
		add(new ApplyBlendSprite(this));
		add(new StatusBarSprite(this));
		this.scene.addTouchListener(burstListener, ElfType.BACKGROUND_ABOVE);
		ClickSoundImageView nextButton = new ClickSoundImageView(this.scene, this, ElfType.MEDIUM_SHOT, ElfType.BUTTON, 227, 212);
		nextButton.setPosition(300,114);
		nextButton.setListener(new NextLevelTask(this));
		nextButton.attach();
		// Next is disabled after a loss or from level 11 on, and it shows image 265 instead.
		if(this.level >= 11 || !won) {
			nextButton.setInvalidResId(265);
			nextButton.setStatus(ElfImageView.Status.INVALID);
		}
		ClickSoundImageView clickImg = new ClickSoundImageView(this.scene, this, ElfType.MEDIUM_SHOT, ElfType.BUTTON, 268, 266);
		clickImg.setPosition(432,114);
		clickImg.setListener(new RetryTask(this));
		clickImg.attach();
		// The third button slot at x 536 holds either share or more, picked with equal chance.
		if(RandomPool.chance(0.5f)) {
			clickImg = new ClickSoundImageView(this.scene, this, ElfType.MEDIUM_SHOT, ElfType.BUTTON, 269, 238);
			clickImg.setPosition(536,114);
			clickImg.setListener(new ShareTask(this));
			clickImg.attach();
		} else {
			clickImg = new ClickSoundImageView(this.scene, this, ElfType.MEDIUM_SHOT, ElfType.BUTTON, 247, 222);
			clickImg.setPosition(536,114);
			clickImg.setListener(new OpenMoreTask(this));
			clickImg.attach();
		}
		scoreNumbers = new Numbers(TextureIds.NUMBERS,null,Numbers.NumberMode.UNSIGNED);
		// The total is read before the best scores are saved so it can be compared with
		// finalJewels afterwards.
		int curJewels = Main.scoreManage.getTotalJewels();
		if (isWin) {
			scoreNumbers.setValue(Main.scoreManage.getCurrentScore());
			newBest = Main.scoreManage.getCurrentScore() > Main.scoreManage.getBestScore(stageIndex, this.level);
			if(newBest)
				Main.scoreManage.setBestScore(Main.scoreManage.getCurrentScore(), stageIndex, this.level);
			Main.scoreManage.setBestJewels(jewelsEarned, stageIndex, this.level);
		} else scoreNumbers.setValue(0);
		int finalJewels = Main.scoreManage.getTotalJewels();
		int before = 0, after = 0;
		// Each loop finds the highest tier from 4 down to 1 whose unlock threshold the total
		// meets, or 0 if none. If the total passes tier 3 only after saving, before is 2 and after
		// is 3, so tier index 2 is spawned 2000 ms later.
		for(int i = 4; i > 0; i--) {
			if(JewelsManage.getUnlockJewels(i) > curJewels) continue;
			before = i;
			break;
		}
		for(int i = 4; i > 0; i--) {
			if(JewelsManage.getUnlockJewels(i) > finalJewels) continue;
			after = i;
			break;
		}
		if(after > before) {
			this.scene.postDelayedTask(new SpawnEffectTask(this, after-1), 2000);
		}
		((Main)this.scene.getActivity()).showAdCenter();
		if (isWin) {
			this.scene.getActivity().runOnUiThread(new SubmitScoreTask(this));
		}	
		// Above level 1 with no rating yet, the rating overlay is shown after 1600 ms. Otherwise
		// the static counter gives a promo try on its 3rd, 15th, 27th and later calls. A promo
		// that doesn't show steps the counter back, so the next result tries again.
		if(level > 1 && !Main.rateData.hasRated()) {
			this.scene.postDelayedTask(new ShowOverlayTask(this), 1600);
		} else {
			++promoCounter;
			if(promoCounter % 12 == 3) {
				if(PromoteDisplay.showDefaultPromote(scene.getActivity(), null)) {
					
				} else {
					promoCounter--;
				}
			}
		}
	}

	/**
	 * Slides the panel's x offset from -400 to 400 over 1500 ms and keeps its current y.
	 */
	@Override
	public void onUpdate(float dt) {
		slideCounter.update(dt); 	
		setOffset(slideCounter.getValue(), getY());
	}
}
