/*
 * Plays a looping slash animation at a point, drawing frame resources from a shared shuffled
 * order, with one frame per 135 units of requested size and a sound each frame span. playAt sets
 * the frames and counter timing; the 20 alpha counters in counterGroup are restarted together.
 */
package com.cylavo.superman.game.monster;

import com.cylavo.spaceJumper.R;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.CartoonSprite;
import talroVel.extend.CartoonSprite.Primary;
import talroVel.extend.RandomPool;
import talroVel.extend.count.CounterSequence;
import talroVel.extend.count.Easing;
import talroVel.extend.count.ElfCounter;
import talroVel.extend.count.ElfCounter.Mode;

public class CutEffectSprite extends CartoonSprite {

	// order for frame. should shuffle by times when use.
	private static final int[] frameOrder = new int[] {
		154, 151, 158, 150,
		149, 159, 148, 157,
		155, 153, 152, 156
	};
	/**
	 * Serves both as the size unit per frame and as each frame's duration and sound interval.
	 */
	private final float frameSize = 135.0f;
	/**
	 * Counts down to the next sound and is refilled with frameSize after each play.
	 */
	private float frameTimer;

	private ElfCounter counter = new ElfCounter(0.0f, 0.0f, 0.0f, 0.0f);
	private CounterSequence counterGroup = new CounterSequence();

	// shuffle the frame order by times.
	private void shuffleFrames() {
		// frameOrder is static, so every instance reorders the same array.
		for (int i = 0; i < frameOrder.length; i++) {
			int pos = RandomPool.nextIntBelow(frameOrder.length);
			int hold = frameOrder[0];
			frameOrder[0] = frameOrder[pos];
			frameOrder[pos] = hold;
		}
	}

	private int framesFor(float size) {
		// Truncates, then clamps to at least one: size 1000 gives 7 frames, and sizes 50 and 100
		// give 1.
		int rs = (int) (size / frameSize);
		if (rs == 0) {
			rs = 1;
		}
		return rs;
	}

	private int[] buildFrames(float size) {
		shuffleFrames();
		int[] rs = new int[framesFor(size)];
		for (int i = 0; i < rs.length; i++) {
			// The modulo repeats the order when more than 12 frames are asked for.
			rs[i] = frameOrder[i % frameOrder.length];
		}
		return rs;
	}

	public void playAt(float x, float y, float size) {
		setPosition(x, y);
		setActive(true);
		int frames = framesFor(size);
		// The total time is frames times frameSize: 7 frames run 945.
		counter.setFrames(buildFrames(size),
				frames * frameSize, frames * frameSize);
		counterGroup.reset();
		// The first sound plays one frame span after the start, not at once.
		frameTimer = frameSize;
	}

	public CutEffectSprite(Scene scene, TransformNode parent, LayerType resources) {
		super(scene, parent, resources);
		setPrimary(Primary.RESIDS);
		setResidCounter(counter);
		setAlphaCounter(counterGroup);

		setScale(0.4f, 0.4f);
		for (int i = 0; i < 20; i++) {
			// Each alpha counter climbs from 0 to 1 over one frame span and then stays.
			counterGroup.add(new ElfCounter(0.0f, 1.0f, frameSize, frameSize,
					Mode.STAY, Easing.STANDARD));
		}
		setLooping(true);
		// Primes the counters with a single frame so the sprite has valid frames before any real
		// playAt.
		playAt(0, 0, 100);
	}

	// play the cut sound once per frame span.
	@Override
	public void onUpdate(float dt) {
		super.onUpdate(dt);
		frameTimer -= dt;
		if (frameTimer < 0) {
			if (RandomPool.chance(0.5f)) {
				scene.getSoundManager().playSound(R.raw.cut);
			} else {
				scene.getSoundManager().playSound(R.raw.cut);
			}
			// Resets to a full span rather than carrying the overshoot over, so an update with a
			// large dt plays just one sound.
			frameTimer = frameSize;
		}
	}
}
