/*
 * Builds one playable level. It registers the shared texture atlases plus the chapter's own,
 * resets buff and scoring state, and makes the chapter and level the current mission. It then
 * stacks the background, game layer, pause button, foreground ScrollLayer and an intro tip, and
 * the mission schedules its items onto that ScrollLayer. Pausing toggles a pause menu unless the
 * game layer is finished. nextLevel and restart replace the scene with a new GameStage, so all of
 * this setup runs again for every level and retry.
 */
package com.cylavo.superman.game;

import com.cylavo.spaceJumper.ClickSoundImageView;
import com.cylavo.spaceJumper.GameContext;
import com.cylavo.spaceJumper.Main;
import com.cylavo.superman.game.buff.BuffManage;
import com.cylavo.superman.game.buff.BuffType;
import com.cylavo.superman.game.effects.BackgroundScene;
import com.cylavo.superman.game.mission.MissionTable;
import com.cylavo.superman.game.tips.BuffTip;
import com.cylavo.superman.game.tips.LevelTip;
import com.cylavo.superman.game.tips.StageTip;

import talroVel.basic.ElfType;
import talroVel.basic.ScreenInfo;
import talroVel.basic.TransformNode;

public class GameStage extends GameContext {

	private BackgroundScene background;
	public ScrollLayer controls;
	private int chapter, level;
	PauseMenu pauseMenu;
	private GameLayer gameLayer;
	public int stageNumber;
	public int levelNumber;

	public GameStage(Main context, int chapterIndex, int levelIndex) {
		super(context);
		registerTextures(new String[]{
				"pic/basic_cover/alpha.png", 
				"pic/basic_cover/non_alpha.png", 
				"pic/buff/particle_point.png", 
				"pic/buff/particles.png",
				"pic/little.png", 
				"pic/menu.png",
				"pic/man.png",
				"pic/common.png",
				"pic/flash.png"
				});
		// Chapters 0 to 4 each add their own alpha and non-alpha atlas pair, and any other index
		// loads only the shared set.
		switch (chapterIndex) {
		case 0:
			registerTextures(new String[]{
					"pic/stage1/alpha.png", 
					"pic/stage1/non_alpha.png"
			});
			break;
		case 1:
			registerTextures(new String[]{
					"pic/stage2/alpha.png", 
					"pic/stage2/non_alpha.png"
			});
			// Chapter 1 also loads the jewel atlas.
			registerTextures(new String[]{
					String.format("pic/jewel/alpha.png"), 
					String.format("pic/jewel/non_alpha.png")
			});
			break;
		case 2:
			registerTextures(new String[]{
					"pic/stage3/alpha.png", 
					"pic/stage3/non_alpha.png"
			});
			break;
		case 3:
			registerTextures(new String[]{
					"pic/stage4/alpha.png", 
					"pic/stage4/non_alpha.png"
			});
			break;
		case 4:
			registerTextures(new String[]{
					"pic/stage5/alpha.png", 
					"pic/stage5/non_alpha.png"
			});
			break;
		default:
			break;
		}
		
		// Buff and scoring state is cleared here, so values from a previous level never carry into
		// the new mission.
		BuffManage.reset();
		MonsterScoring.reset();
		chapter = chapterIndex;
		level = levelIndex;
		// The current mission must be set before begin() and the scheduleAll call below, since
		// both read getCurrent().
		MissionTable.setCurrent(chapterIndex, levelIndex);
		MissionTable.getCurrent().begin();	
		stageNumber = chapterIndex;
		levelNumber = levelIndex;
		background = new BackgroundScene(this, this.getBackgroundLayer(), ElfType.BACKGROUND, ScreenInfo.getLogicalWidth() / 2, ScreenInfo.getLogicalHeight() / 2,chapterIndex);
		background.attach();
		gameLayer = new GameLayer(this, ElfType.MEDIUM_SHOT, chapterIndex, levelIndex);
		this.addLayer(gameLayer);
		TransformNode fmp = this.getForegroundLayer();
		ClickSoundImageView bp = new ClickSoundImageView(this, fmp, ElfType.MEDIUM_SHOT, ElfType.BUTTON, 231, 213);
		bp.setPosition(782,461);
		bp.setListener(new PauseClickListener(this));
		bp.attach();
		// Stored in the public controls field, and the same layer is handed to the mission's
		// scheduleAll below.
		controls = new ScrollLayer(this, ElfType.FOREGROUND);
		this.addLayer(controls);
		MissionTable.getCurrent().scheduleAll(this, controls, ElfType.FOREGROUND);
		// Resource loading is deferred by 1000 ms rather than done inside the constructor.
		this.postDelayedTask(new ResourceLoader(this), 1000);
		// Level 0 of any chapter gets the chapter's stage tip. Chapter 0 levels 1 to 4 each
		// introduce one buff (DOUBLE, ACCE, SLOW, SPREAD in that order). Every other level shows a
		// plain level tip.
		if(levelIndex == 0) {
			addLayer(new StageTip(this, gameLayer, chapter));
		} else if(chapterIndex == 0) {
			if(levelIndex == 1) {
				addLayer(new BuffTip(this, gameLayer, BuffType.DOUBLE));
			} else if(levelIndex == 2) {
				addLayer(new BuffTip(this, gameLayer, BuffType.ACCE));
			} else if(levelIndex == 3) {
				addLayer(new BuffTip(this, gameLayer, BuffType.SLOW));
			} else if(levelIndex == 4) {
				addLayer(new BuffTip(this, gameLayer, BuffType.SPREAD));
			} else addLayer(new LevelTip(this, gameLayer, levelIndex));
		} else {
			addLayer(new LevelTip(this, gameLayer, levelIndex));
		}
		System.gc();
	}

	/**
	 * When the game layer is finished, the normal pause runs. Otherwise, with no menu yet, one is
	 * created and the centered ad is shown; when pauseMenu is already set, that menu is finished
	 * and the ad is hidden.
	 */
	@Override
	synchronized public void onPause() {
		if(gameLayer.isFinished()) {
			super.onPause();
		} else {
			if(pauseMenu == null) {
				pauseMenu = new PauseMenu(this, this, ElfType.FOREGROUND_ABOVE);
				addLayer(pauseMenu);
				this.getActivity().showAdCenter();
			} else {				
				pauseMenu.finish();
				this.getActivity().hideAd();
			}
		}
	}

	/**
	 * Levels below 12 load the next level, so level 11 goes to 12, and level 12 or above stops the
	 * stage instead.
	 */
	public void nextLevel() {
		if(level < 12) switchScene(new GameStage(this.getActivity(), chapter, level+1));
		else this.onStop();
	}

	/**
	 * Rebuilds the same chapter and level from scratch, which reloads textures and resets buffs,
	 * scoring and the mission in the constructor.
	 */
	public void restart() {
		switchScene(new GameStage(this.getActivity(), chapter, level));
	}

}
