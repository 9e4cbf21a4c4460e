package com.cylavo.superman.game.mission;

public enum IMissionItem$State
{
	/**
	 * RUNNING until update or checkResult settles it as SUCCED or FAIL.
	 */
	FAIL, SUCCED, RUNNING;
}
