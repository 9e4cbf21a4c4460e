/*
 * Tip for a buff: on top of the BaseTip panel, it adds an effect at the left of the panel and the
 * buff's label image at the panel origin. SPREAD, DOUBLE and ACCE each use their own particle
 * system, and SLOW uses a static sprite shrunk to 0.4.
 */
package com.cylavo.superman.game.tips;

import com.cylavo.superman.game.GameLayer;
import com.cylavo.superman.game.buff.BuffType;
import com.cylavo.superman.game.buff.BuffParticles;
import com.cylavo.superman.game.buff.OrbitParticleSys;
import com.cylavo.superman.game.buff.SparkParticleSys;

import talroVel.basic.ElfType;
import talroVel.basic.Scene;
import talroVel.extend.ResourceSprite;

public class BuffTip extends BaseTip{
	
	public BuffTip(Scene scene,GameLayer gameLayer,BuffType type) {
		super(scene,gameLayer);
	
			
		// There is no default, so any BuffType not listed adds nothing beyond the base panel.
		switch(type){
		case SPREAD:
			OrbitParticleSys orbitParticleSys=new OrbitParticleSys(scene, this, ElfType.FOREGROUND);
			// The particle systems are placed at a fixed (-170,-20), while the SLOW sprite takes
			// the same offset from getX() and getY().
			orbitParticleSys.setPosition(-170,-20);
			add(orbitParticleSys);
			ResourceSprite buffSpread = new ResourceSprite(scene,this,ElfType.FOREGROUND);
			buffSpread.setResId(234);
			buffSpread.setPosition(getX(),getY());
			add(buffSpread);
			break;
		case DOUBLE:
			BuffParticles buffParticles = new BuffParticles(scene, this, ElfType.FOREGROUND);
			buffParticles.setPosition(-170,-20);
			add(buffParticles);
			ResourceSprite buffDouble = new ResourceSprite(scene,this,ElfType.FOREGROUND);
			buffDouble.setResId(226);
			buffDouble.setPosition(getX(),getY());
			add(buffDouble);
			break;
		case SLOW:
			ResourceSprite slowParticle = new ResourceSprite(scene,this,ElfType.FOREGROUND);
			slowParticle.setResId(132);
			slowParticle.setScale(0.4f, 0.4f);
			slowParticle.setPosition(getX()-170,getY()-20);
			add(slowParticle);
			
			ResourceSprite buffSlow = new ResourceSprite(scene,this,ElfType.FOREGROUND);
			buffSlow.setResId(249);
			buffSlow.setPosition(getX(),getY());
			add(buffSlow);
			break;
		case ACCE:
			SparkParticleSys sparkParticleSys=new SparkParticleSys(scene, this, ElfType.FOREGROUND);
			sparkParticleSys.setPosition(-170,-20);
			add(sparkParticleSys);
			ResourceSprite buffAcce = new ResourceSprite(scene,this,ElfType.FOREGROUND);
			buffAcce.setResId(239);
			buffAcce.setPosition(getX(),getY());
			add(buffAcce);
			break;
		}
		
	}
	
	
	
}
