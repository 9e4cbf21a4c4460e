package com.cylavo.superman.game.monster;

import com.cylavo.superman.game.BaseActor;
import com.cylavo.superman.game.ManState;
import com.cylavo.superman.game.PlayerSprite;
import com.cylavo.superman.game.SequenceCounter;

import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.RandomPool;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;

public class Monster extends BaseActor {

	/**
	 * Big types need all four. Field initializers run after the super constructor, so scene and
	 * layer are already set.
	 */
	MonsterPiece[] primaryPieces = new MonsterPiece[] {
		new MonsterPiece(this, scene, layer), new MonsterPiece(this, scene, layer),
		new MonsterPiece(this, scene, layer), new MonsterPiece(this, scene, layer),
	};
	MonsterPiece[] secondaryPieces = new MonsterPiece[] {
		new MonsterPiece(this, scene, layer),
		new MonsterPiece(this, scene, layer),
		new MonsterPiece(this, scene, layer),
		new MonsterPiece(this, scene, layer)
	};

	private MonsterAnimator animator = new MonsterAnimator(MonsterType.B);

	private final ElfCounter spinCounter = new ElfCounter(-4.0f, 3.0f, 300.0f,
			Float.MAX_VALUE, ElfCounter.Mode.RELOOP, Easing.STANDARD);

	private CutEffectSprite cutEffect;
	private Runnable killTask;

	public Monster(Scene scene, TransformNode spriteLayer, PlayerSprite player,
			SequenceCounter counter) {
		super(scene, spriteLayer, player, counter);

		cutEffect = new CutEffectSprite(this.scene, layer, type.getNext());
		killTask = new KillBurstTask(this);

		// start the spin at a random phase.
		spinCounter.update(RandomPool.nextPooled() * 360.0f);
	}

	/**
	 * Resets the hit flag and rebinds the animation frames, so one monster can be reused with
	 * another type.
	 */
	public void setMonsterType(MonsterType type) {
		kind = type;
		setScale(type.scale, type.scale);
		animator.applyType(type);
		setHit(false);
	}

	// a hit monster is skipped by the hit test until setMonsterType clears the flag.
	private void setHit(boolean hit) {
		setHittable(!hit);
	}

	@Override
	public void onIdle(float dt) {
		// rotate by how far the looping counter moved.
		float previous = spinCounter.getValue();
		// The value is read before the update so the rotation applies only the change since last
		// frame.
		spinCounter.update(dt);
		float degrees = spinCounter.getValue() - previous;
		rotate(degrees);
		animator.update(dt);
		setResId(animator.getCurrentCounter().getResId());
	}

	@Override
	protected void onHit(float dt) {
		// Big monsters hang the player with a long cut and burst after 1000. Others kill at once
		// with a short cut after 50.
		setHit(true);
		if (((MonsterType) kind).isBig) {
			player.setState(ManState.HANGING);
			cutEffect.playAt(getX2(), getY2(), 1000);
			cutEffect.attach();
			scene.postDelayedTask(killTask, 1000);
		} else {
			player.setState(ManState.KILL);
			cutEffect.playAt(getX2(), getY2(), 50);
			cutEffect.attach();
			scene.postDelayedTask(killTask, 50);
		}
	}

}
