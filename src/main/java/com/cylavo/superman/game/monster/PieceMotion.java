/*
 * Coordinate counter for a monster piece, moving in two phases. positionCounter first eases from
 * the launch point to a point radius away along the given angle. flightCounter then adds free
 * motion from there with a starting speed and acceleration. getX and getY sum both offsets, and
 * the piece counts as finished only when the flight phase is.
 */
package com.cylavo.superman.game.monster;

import android.graphics.PointF;

import talroVel.extend.count.CoordinateCounter;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.MotionCounter;
import talroVel.extend.count.ElfCounter.Mode;

class PieceMotion implements CoordinateCounter {

	final Monster owner;

	private ElfCounter positionCounter;
	private MotionCounter flightCounter;

	private PointF startPoint;
	private PointF endPoint;

	PieceMotion(Monster owner) {
		this.owner = owner;
		positionCounter = new ElfCounter(0.0f, 0.0f, 0.0f,
				-1.0f, Mode.STAY, Easing.STANDARD);
		flightCounter = new MotionCounter(0.0f, 0.0f, 0.0f, 0.0f,
				0.0f, 0.0f, -1.0f);
		startPoint = new PointF();
		endPoint = new PointF();
	}

	@Override
	public float getX() {
		// The sum works because the flight counter starts from 0 and the position counter, in STAY
		// mode, holds its end point once done.
		return positionCounter.getX() + flightCounter.getX();
	}

	@Override
	public void update(float dt) {
		// Only one phase advances per update, so flight motion starts only after the outward slide
		// finishes.
		if (!positionCounter.isFinished()) {
			positionCounter.update(dt);
		} else {
			flightCounter.update(dt);
		}
	}

	public void launch(float startX, float startY, float radius, float duration,
			float speed, float degree, float acceleration) {
		// Resetting first lets a pooled piece be launched again from scratch.
		reset();

		startPoint.set(startX, startY);
		// Angles use sin for x and cos for y, so 0 degrees points along +y and 90 along +x.
		float endX = startX + (float) Math.sin(owner.toRadians(degree)) * radius;
		float endY = startY + (float) Math.cos(owner.toRadians(degree)) * radius;
		endPoint.set(endX, endY);
		positionCounter.setPath(startPoint, endPoint, duration, duration);

		// after reaching the radius, keep moving outward with the given speed
		float speedX = speed * (float) Math.sin(owner.toRadians(degree));
		float speedY = speed * (float) Math.cos(owner.toRadians(degree));

		flightCounter.start(0.0f, 0.0f, speedX, speedY,
				0.0f, acceleration, -1.0f);
	}

	@Override
	public float getY() {
		return positionCounter.getY() + flightCounter.getY();
	}

	@Override
	public void reset() {
		positionCounter.reset();
		flightCounter.reset();
	}

	@Override
	public boolean isFinished() {
		// Only the flight phase is checked, since it runs last.
		return flightCounter.isFinished();
	}

}
