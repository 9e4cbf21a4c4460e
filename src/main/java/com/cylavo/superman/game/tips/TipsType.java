package com.cylavo.superman.game.tips;

/**
 * Five stage tips, four buff tips and six numbered general tips.
 */
public enum TipsType {
	STAGE_1,STAGE_2,STAGE_3,STAGE_4,STAGE_5,
	BUFF_DOUBLE,BUFF_SLOW,BUFF_ACCE,BUFF_SPREAD,
	TIPS_1,TIPS_2,TIPS_3,TIPS_4,TIPS_5,TIPS_6
}
