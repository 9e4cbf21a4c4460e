/*
 * Builds a Trajectory from a launch angle in degrees and two mode flags, taking base values from
 * PositionConstants and dividing each by 1000. Magnet mode ignores the angle. Heavy and normal
 * modes split one base speed into sin and cos parts. launch reuses the object with new values and
 * applies a facing sign.
 */
package com.cylavo.superman.game;

import com.cylavo.spaceJumper.PositionConstants;
import com.cylavo.superman.trajectory.Trajectory;

/**
 * Trajectory whose initial speeds come from a launch angle in degrees.
 */
public class LaunchTrajectory extends Trajectory {
	
	public LaunchTrajectory(float x, float y, float rotation, boolean isHeavy, boolean isMagnet) {
		super(x, y, horizontalSpeed(rotation, isHeavy, isMagnet), verticalSpeed(rotation, isHeavy, isMagnet), gravity(rotation, isHeavy, isMagnet));
	}
	
	/**
	 * Magnet returns MAGNET.x/1000 whatever the angle. Otherwise the mode's x component is scaled
	 * by sin of the angle, so 0 degrees gives 0 and 90 degrees gives the full x/1000.
	 */
	private static float horizontalSpeed(float rotation, boolean isHeavy, boolean isMagnet){
		if(isMagnet) return PositionConstants.MAGNET.x/1000;
		if(isHeavy) return PositionConstants.HEAVY.x*(float)Math.sin(rotation*Math.PI/180)/1000;
		return PositionConstants.NORMAL.x*(float)Math.sin(rotation*Math.PI/180)/1000;	 
	}
	
	/**
	 * Only magnet mode scales vertical speed by facing.
	 */
	private static float verticalSpeed(float rotation, boolean isHeavy, boolean isMagnet, int facing){
		if(isMagnet) return PositionConstants.MAGNET.y*facing/1000;
		if(isHeavy) return PositionConstants.HEAVY.x*(float)Math.cos(rotation*Math.PI/180)/1000;
		return PositionConstants.NORMAL.x*(float)Math.cos(rotation*Math.PI/180)/1000;
	}
	
	/**
	 * Non-magnet vertical speed uses the same x component as the horizontal speed but scaled by
	 * cos, so 0 degrees gives the full x/1000 and 90 gives about zero. The constructor uses this
	 * overload, which has no facing factor.
	 */
	private static float verticalSpeed(float rotation, boolean isHeavy, boolean isMagnet){
		if(isMagnet) return PositionConstants.MAGNET.y/1000;
		if(isHeavy) return PositionConstants.HEAVY.x*(float)Math.cos(rotation*Math.PI/180)/1000;
		return PositionConstants.NORMAL.x*(float)Math.cos(rotation*Math.PI/180)/1000;
	}
	
	/**
	 * The angle is not used here. Only heavy mode picks GRAVITY_HEAVY, and magnet shares
	 * GRAVITY_NORMAL with normal mode.
	 */
	private static float gravity(float rotation, boolean isHeavy, boolean isMagnet){
		if(isMagnet) return PositionConstants.GRAVITY_NORMAL.y/1000;
		if(isHeavy) return PositionConstants.GRAVITY_HEAVY.y/1000;
		return PositionConstants.GRAVITY_NORMAL.y/1000;
	}

	/**
	 * Gravity is multiplied by facing in every mode, but vertical speed is scaled only under magnet.
	 */
	public void launch(float x, float y, float rotation, boolean isHeavy, boolean isMagnet, int facing) {
		super.reset(x, y, horizontalSpeed(rotation, isHeavy, isMagnet), verticalSpeed(rotation, isHeavy, isMagnet, facing), gravity(rotation, isHeavy, isMagnet)*facing);
	}

}
