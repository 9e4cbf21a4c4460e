package com.cylavo.superman.game.mission;

import javax.microedition.khronos.opengles.GL10;

public interface IMissionItem
{
	public abstract void drawStatus(GL10 gl);

	// 返回 1 表示任务达成，0 表示失败
	int checkResult();
	
	void update(float deltaTime);
	
	void drawIcon(GL10 gl);

	/**
	 * Call before each attempt; until then state is null and update does nothing.
	 */
	void reset();

	// count of items generated for this mission item
	int getCount();

	enum State
	{
		/**
		 * RUNNING until update or checkResult settles it as SUCCED or FAIL.
		 */
		FAIL, SUCCED, RUNNING;
	}
}
