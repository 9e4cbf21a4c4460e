package com.cylavo.superman.game.monster;

import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.CounterStateMachine;

public class MonsterAnimator extends CounterStateMachine {

	/**
	 * Starts in STAY.
	 */
	public MonsterAnimator(MonsterType type) {
		super(MonsterState.STAY, new ElfCounter(
				type.stay, 1000f, 1000f),
				new ElfCounter(type.facial,
						1000f, 1000f));
	}

	// pick a random next state when the current animation is done.
	@Override
	public void update(float dt) {
		super.update(dt);
		if (getCurrentCounter().isFinished()) {
			// Once an animation ends, the next state is drawn by the state rates.
			super.setState(MonsterState.randomNextState());
		}
	}

	public void applyType(MonsterType type) {
		// there are 2 states defined by monster info.
		setState(MonsterState.FACIAL);
		getCurrentCounter().setFrames(type.facial, 1000f, 1000f);
		setState(MonsterState.STAY);
		getCurrentCounter().setFrames(type.stay, 1000f, 1000f);
	}

}
