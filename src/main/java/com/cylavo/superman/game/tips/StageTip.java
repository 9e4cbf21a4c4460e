/*
 * Tip that shows the image for a stage from 0 to 4 on the base panel.
 */
package com.cylavo.superman.game.tips;

import com.cylavo.superman.game.GameLayer;

import talroVel.basic.ElfType;
import talroVel.basic.Scene;
import talroVel.extend.ResourceSprite;

public class StageTip extends BaseTip{
	
	public StageTip(Scene scene,GameLayer gameLayer,int stage) {
		super(scene,gameLayer);
		// Any stage outside 0 to 4 matches no case, which leaves stageId at 0.
		int stageId=0;
		switch(stage){
		case 0:stageId = 253;break;
		case 1:stageId = 236;break;
		case 2:stageId = 274;break;
		case 3:stageId = 261;break;
		case 4:stageId = 248;break;
		
	}	
	ResourceSprite foreground = new ResourceSprite(scene,this,ElfType.FOREGROUND);
		foreground.setResId(stageId);
		foreground.setPosition(getX(),getY());
		add(foreground);
		
	}
	
	
	
}
