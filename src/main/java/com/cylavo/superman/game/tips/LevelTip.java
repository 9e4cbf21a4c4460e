/*
 * Tip that shows an upgrade image chosen from the level number, cycling through eight images.
 */
package com.cylavo.superman.game.tips;

import com.cylavo.superman.game.GameLayer;

import talroVel.basic.ElfType;
import talroVel.basic.Scene;
import talroVel.extend.ResourceSprite;

public class LevelTip extends BaseTip{
	
	public LevelTip(Scene scene,GameLayer gameLayer,int level) {
		super(scene,gameLayer);
		while(level>=8)level-=8;//最多八种升级形态
		// For example, level 10 wraps to 2 and picks 241; a negative level matches no case, which
		// leaves stageId at 0.
		int stageId=0;
		
		switch(level){
		case 0:stageId = 272;break;
		case 1:stageId = 235;break;
		case 2:stageId = 241;break;
		case 3:stageId = 244;break;
		case 4:stageId = 256;break;
		case 5:stageId = 220;break;
		case 6:stageId = 252;break;
		case 7:stageId = 203;break;
	}	
	ResourceSprite levelImage = new ResourceSprite(scene,this,ElfType.FOREGROUND);
		levelImage.setResId(stageId);
		levelImage.setPosition(getX(),getY());
		add(levelImage);
		
	}
	
	
	
}
