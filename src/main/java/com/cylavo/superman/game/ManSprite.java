/*
 * Animation state machine for the player figure. Each ManState gets a frame counter built from the
 * ManType's clips, and update advances finished one-shot states. APPEAR leads to APPEAR_TO_LAND,
 * while TAKEOFF1, TAKEOFF2, KILL, HANGING and STARE return to FLY once their counter reaches 1,
 * and LAND stays. Three predicates group states for callers that ask whether the figure is in the
 * air or can be caught.
 */
package com.cylavo.superman.game;

import talroVel.basic.TransformNode;
import talroVel.extend.count.CounterStateMachine;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;

public class ManSprite extends CounterStateMachine {

	/**
	 * Most clips last 60 ms per frame, so a 4-frame clip runs 240 ms. Appear-to-land uses 100 ms
	 * per frame and kill 120 ms per frame. Hang and stare run a fixed 1000 ms, and land runs 200
	 * ms.
	 */
	public ManSprite(ManType type, TransformNode stage) {
		super(ManState.APPEAR, 
				new ElfCounter(type.appear, type.appear.length * 60, type.appear.length * 60),
				new ElfCounter(type.appearToLand, type.appearToLand.length * 100, -1),
				new ElfCounter(type.stay, type.stay.length * 60, -1, ElfCounter.Mode.STAY, Easing.MODE_H),
				new ElfCounter(type.takeOff1, type.takeOff1.length * 60, type.takeOff1.length * 60),
				new ElfCounter(type.takeOff2, type.takeOff2.length * 60, type.takeOff2.length * 60),
				new ElfCounter(type.fly, type.fly.length * 60, type.fly.length * 60),
				new ElfCounter(type.kill, type.kill.length * 120, type.kill.length * 120),
				new ElfCounter(type.hang, 1000, 1000),
				new ElfCounter(type.land, 200, 200),
				new ElfCounter(type.stare, 1000, 1000),
				new ElfCounter(type.die, type.die.length * 60, -1));
		this.stage = stage;
	}

	@Override
	public void update(float dt) {
		// The superclass advances the current counter first, so reached(1) below sees this frame's
		// progress.
		super.update(dt);
		if (getState() == ManState.APPEAR && getCounter().reached(1))
			setState(ManState.APPEAR_TO_LAND);
		else if (getState() == ManState.TAKEOFF1 && getCounter().reached(1))
			setState(ManState.FLY);
		else if (getState() == ManState.TAKEOFF2 && getCounter().reached(1))
			setState(ManState.FLY);
		else if (getState() == ManState.LAND && getCounter().reached(1)) {
			// a finished landing keeps its state here
		} else if (getState() == ManState.KILL && getCounter().reached(1))
			setState(ManState.FLY);
		else if (getState() == ManState.HANGING && getCounter().reached(1)) {
			// Leaving HANGING restores the stage's time scale to 1 before the figure returns to
			// flying.
			stage.setTimeScale(1.0f);
			setState(ManState.FLY);
		} else if (getState() == ManState.STARE && getCounter().reached(1))
			setState(ManState.FLY);
	}

	public boolean isAirborne() {
		return getState() == ManState.TAKEOFF1
				|| getState() == ManState.TAKEOFF2
				|| getState() == ManState.KILL
				|| getState() == ManState.FLY 
				|| getState() == ManState.LAND
				|| getState() == ManState.HANGING
				|| getState() == ManState.DIE;
	}
	
	/**
	 * HANGING is already covered by isAirborne, so this only adds STARE to that set.
	 */
	public boolean isAirborneOrIdle() {
		return isAirborne() || getState() == ManState.HANGING
				|| getState() == ManState.STARE;
	}

	/**
	 * Unlike isAirborne, this includes STAY but leaves out TAKEOFF2, STARE, DIE and APPEAR.
	 */
	public boolean isCatchable() {
		return getState() == ManState.KILL 
				 || getState() == ManState.FLY
				 || getState() == ManState.LAND
				 || getState() == ManState.STAY
				 || getState() == ManState.HANGING
				 || getState() == ManState.TAKEOFF1;
	}

	private TransformNode stage;
}
