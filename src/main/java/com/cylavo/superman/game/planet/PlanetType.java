/*
 * Planet kinds grouped in stages of four variants, each with a resource id, an artwork radius and
 * a stage index; Fort1 is a static kind outside any stage.
 */
package com.cylavo.superman.game.planet;

import talroVel.extend.RandomPool;

public enum PlanetType {
	Earth1_1(431, 90 ,false,0),
	Earth1_2(428, 90 ,false,0),
	Earth1_3(430, 90 ,false,0),
	Earth1_4(425, 90 ,false,0),
	
	Earth2_1(435, 86 ,false,1),
	Earth2_2(436, 86 ,false,1),
	Earth2_3(438, 86 ,false,1),
	Earth2_4(437, 86 ,false,1),
	
	Earth3_1(445, 85 ,false,2),
	Earth3_2(450, 85 ,false,2),
	Earth3_3(453, 85 ,false,2),
	Earth3_4(446, 85 ,false,2),
	
	Earth4_1(464, 121 ,false,3),
	Earth4_2(470, 121 ,false,3),
	Earth4_3(461, 121 ,false,3),
	Earth4_4(460, 121 ,false,3),
	
	Earth5_1(476, 104 ,false,4),
	Earth5_2(481, 104,false,4),
	Earth5_3(475, 104 ,false,4),
	Earth5_4(479, 104 ,false,4),
	Fort1(136, 50 , true,-1)
	;
	
	/**
	 * Number of variants per stage, used to index values().
	 */
	private static final int KINDS = 4;
	
	public final int id;
	public final float radius;
	public final boolean isStatic;
	public final int stage;
	
	private PlanetType(int id, float radius ,boolean isStatic,int stage){
		this.id = id;
		this.radius = radius;
		this.isStatic = isStatic;
		this.stage = stage;
	}
	public static PlanetType randomType(int stage){
		// Fort1 has a 12% chance; otherwise a variant is chosen inside the stage's block. For
		// example, stage 2 with roll 1 gives index 9, Earth3_2. Stages 0 to 4 reach only the Earth
		// entries.
		if(RandomPool.chance(0.12f)){
			return Fort1;
		}else{
		int k = RandomPool.nextIntBelow(KINDS)+stage*KINDS;
		return values()[k];
		}
	}
}
