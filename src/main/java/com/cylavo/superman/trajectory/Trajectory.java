/*
 * Models a projectile under constant acceleration: x moves at a fixed velocity, and y is start
 * plus vy·t plus half gravity·t². canHit, hitsTarget and stepUntilBeyond sample those positions at
 * chosen times, and reset reuses the object for a new launch.
 */
package com.cylavo.superman.trajectory;

import android.graphics.PointF;

public class Trajectory
{
	private float velocityY;		// time = 0
	private float velocityX;
	private float gravity;
	private float startX;
	private float startY;
	
	private final float PI = (float) Math.PI;
	/**
	 * Equals 180 divided by pi and turns atan2's radians into degrees.
	 */
	private final float degreesPerRadian = 57.295776f;
	
	private float stepSize = 10;
	
	public Trajectory(float _x, float _y, float _velocityX, float _velocityY, float _gravity)
	{
		velocityX = _velocityX;
		velocityY = _velocityY;
		startX = _x;
		startY = _y;
		gravity = _gravity;
	}
	
	private final float squaredDistance(float x1, float y1, float x2, float y2)
	{
		float dx = x2 - x1;
		float dy = y2 - y1;
		return dx * dx + dy * dy;
	}
	
	private boolean isNear(float x1, float y1, float x2, float y2, float distance)
	{
		float dx = Math.abs(x2-x1);
		float dy = Math.abs(y2-y1);
		if(dx < distance && dy < distance)
			return true;
		else
			return false;
	}
	
	public final float getX(float time)
	{
		return velocityX * time + startX;
	}
	
	public final float getY(float time)
	{
		return velocityY * time + startY + 0.5f * gravity * time * time;
	}
	
	public final float getVelocityX(float time)
	{
		return velocityX;
	}
	
	public final float getVelocityY(float time)
	{
		return velocityY + gravity * time;
	}
	
	public final float getAngleDegrees(float time)
	{
		return (float) Math.atan2(getVelocityY(time), getVelocityX(time)) * degreesPerRadian;
	}
	
	/**
	 * Samples from end back toward start every stepSize units, excluding start itself: start 0 and
	 * end 25 tests 25, 15 and 5.
	 */
	public final boolean canHit(float start, float end, float targetX, float targetY, float tolerance)
	{
		// First, get the squared tolerance once.
		float toleranceSquared = tolerance * tolerance;
		// Step back from end towards start by stepSize.
		for (; end > start; end -= stepSize)
		{
			// Get the squared length (saves a sqrt call) and compare with the squared tolerance.
			// If not greater, we have a hit.
			if (squaredDistance(getX(end), getY(end), targetX, targetY) <= toleranceSquared)
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Checks only the midpoint and end times, using a square box of half-width tolerance with
	 * strict comparisons, so points between those two samples are not tested.
	 */
	public final boolean hitsTarget(float start, float end, float targetX, float targetY, float tolerance)
	{
		float middle = (start + end) / 2;
		float x = getX(middle);
		float y = getY(middle);
		if (Math.abs(targetX - x) < tolerance && Math.abs(targetY - y) < tolerance)
		{
			return true;
		}
		x = getX(end);
		y = getY(end);
		if (Math.abs(targetX - x) < tolerance && Math.abs(targetY - y) < tolerance)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Advances time in fixed steps of 20, not minStep, until the sampled point leaves the square
	 * of half-width minStep around the start point; the point is written into beyondPoint and the
	 * new time is returned.
	 */
	public final float stepUntilBeyond(float start, float minStep, PointF beyondPoint)
	{
		float curX = getX(start);
		float curY = getY(start);
		
		do
		{
			start += 20;
			beyondPoint.x = getX(start);
			beyondPoint.y = getY(start);
		}
		while (isNear(curX, curY, beyondPoint.x, beyondPoint.y, minStep));
		
		return start;
	}
	
	public void reset(float x, float y, float velocityX, float velocityY, float gravity)
	{
		this.velocityX = velocityX;
		this.velocityY = velocityY;
		startX = x;
		startY = y;
		this.gravity = gravity;
	}
}
