package talroVel.extend.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.Test;

import talroVel.extend.count.ElfCounter.Mode;

/**
 * The rules the animations rest on: lifetime, modes, frames, sequences, zero durations and long
 * steps. Times are in ms.
 */
public class CountersTest {

	private static final float E = 0.0001f;

	@Test
	public void lifetimeAndModes() {
		// -1 never finishes, 0 is finished at once, a positive life ends exactly at its time.
		ElfCounter forever = new ElfCounter(0, 1, 100, -1);
		forever.update(1000000);
		assertFalse(forever.isFinished());
		assertTrue(new ElfCounter(0, 1, 100, 0).isFinished());
		ElfCounter hold = new ElfCounter(1, 1, 400, 1300, Mode.STAY, Easing.THIRD);
		hold.update(1299);
		assertFalse(hold.isFinished());
		hold.update(1);
		assertTrue(hold.isDone());

		// STAY holds the end after duration and stays alive until its life.
		ElfCounter stay = new ElfCounter(0, 10, 100, 500, Mode.STAY, Easing.LINEAR);
		stay.update(50);
		assertEquals(5, stay.getValue(), E);
		stay.update(200);
		assertEquals(10, stay.getValue(), E);
		assertFalse(stay.isFinished());

		// LOOP starts over every duration; RELOOP goes back and forth.
		ElfCounter loop = new ElfCounter(0, 10, 100, -1, Mode.LOOP, Easing.LINEAR);
		loop.update(150);
		assertEquals(5, loop.getValue(), E);
		loop.update(75);
		assertEquals(2.5f, loop.getValue(), E);
		ElfCounter reloop = new ElfCounter(0, 10, 100, -1, Mode.RELOOP, Easing.LINEAR);
		reloop.update(125);
		assertEquals(7.5f, reloop.getValue(), E);
		reloop.update(75);
		assertEquals(0, reloop.getValue(), E);

		// reset and restart rewind; the re-arm forms keep mode and curve.
		reloop.restart(0, 20, 100, -1);
		assertEquals(0, reloop.getValue(), E);
		reloop.update(150);
		assertEquals(10, reloop.getValue(), E);
		reloop.reset();
		assertEquals(0, reloop.getValue(), E);
	}

	@Test
	public void zeroDurationAndLongSteps() {
		// A zero duration gives the end value at once, without dividing by zero.
		ElfCounter still = new ElfCounter(1, 0.4f, 0, 0);
		assertEquals(0.4f, still.getValue(), E);
		assertTrue(still.isFinished());
		RangeCounter range = new RangeCounter(1, .4f, 0);
		assertEquals(0.4f, range.getValue(), E);
		assertTrue(range.isFinished());
		range.set(1, 0, 200);
		range.update(100);
		assertEquals(0.5f, range.getValue(), E);
		assertFalse(range.isFinished());

		// One step longer than the duration lands where many small steps do.
		ElfCounter big = new ElfCounter(-4, 3, 300, Float.MAX_VALUE, Mode.RELOOP, Easing.STANDARD);
		ElfCounter small = new ElfCounter(-4, 3, 300, Float.MAX_VALUE, Mode.RELOOP, Easing.STANDARD);
		big.update(1000);
		for (int i = 0; i < 100; i++) {
			small.update(10);
		}
		assertEquals(small.getValue(), big.getValue(), 0.001f);
		assertFalse(big.isFinished());
		ElfCounter once = new ElfCounter(0, 10, 100, 100);
		once.update(5000);
		assertEquals(10, once.getValue(), E);
		assertTrue(once.isFinished());

		// Points: the delta is the move of the last update; callers may change their PointF after.
		PointF from = new PointF(0, 0);
		PointF to = new PointF(100, 50);
		ElfCounter path = new ElfCounter(0, 0, 0, 0);
		path.set(from, to, 100, 100);
		to.set(0, 0);
		path.update(20);
		path.update(30);
		assertEquals(50, path.getX(), E);
		assertEquals(25, path.getY(), E);
		assertEquals(30, path.getDeltaX(), E);
		assertEquals(15, path.getDeltaY(), E);
	}

	@Test
	public void frameStepping() {
		// Frame forms without a mode loop; each frame takes an equal share of the duration.
		ElfCounter frames = new ElfCounter(new int[] {10, 20, 30}, 300, -1);
		assertEquals(10, frames.getResId());
		frames.update(100);
		assertEquals(20, frames.getResId());
		frames.update(150);
		assertEquals(30, frames.getCurrent());
		frames.update(50);
		assertEquals(10, frames.getResId());
		assertTrue(frames.reached(1));
		assertFalse(frames.reached(2));

		// STAY holds the last frame; setFrames switches to frames that loop.
		ElfCounter stay = new ElfCounter(new int[] {10, 20}, 200, -1, Mode.STAY, Easing.MODE_H);
		stay.update(1000);
		assertEquals(20, stay.getResId());
		ElfCounter jewel = new ElfCounter(0, 0, 0, 0);
		jewel.setFrames(new int[] {1, 2}, 400, -1);
		jewel.update(500);
		assertEquals(1, jewel.getCurrent());

		// The state machine runs one counter per state ordinal and always restarts on setState.
		CounterStateMachine machine = new CounterStateMachine(Mode.STAY,
				new ElfCounter(new int[] {1, 2}, 100, 100), new ElfCounter(new int[] {3, 4}, 100, 100));
		machine.update(100);
		assertTrue(machine.getCurrentCounter().isFinished());
		machine.setState(Mode.STAY);
		assertFalse(machine.getCurrentCounter().isFinished());
		machine.setState(Mode.LOOP);
		assertEquals(3, machine.getCounter().getResId());
	}

	@Test
	public void sequenceCarriesLeftoverTime() {
		CounterSequence fade = new CounterSequence(new ElfCounter(0, 1, 300, 300),
				new ElfCounter(1, 1, 400, 400), new ElfCounter(1, 0, 300, 300));
		fade.update(450);
		assertEquals(1, fade.getValue(), E);
		fade.update(400);
		assertEquals(0.5f, fade.getValue(), E);
		assertFalse(fade.isComplete());
		// One long step runs through every child and ends on the last value.
		fade.restart();
		assertEquals(0, fade.getValue(), E);
		fade.update(2000);
		assertTrue(fade.isFinished());
		assertEquals(0, fade.getValue(), E);

		// A child with life -1 holds the sequence there; an added child joins the end.
		CounterSequence group = new CounterSequence();
		group.add(new ElfCounter(0, 1, 100, 100));
		group.add(new ElfCounter(1, 2, 100, -1));
		group.update(1000);
		assertFalse(group.isFinished());
		assertEquals(2, group.getValue(), E);

		// Points pass through, and time carries over between children of different lives.
		CounterSequence move = new CounterSequence(
				new ElfCounter(new PointF(0, 0), new PointF(0, 100), 100, 200),
				new ElfCounter(new PointF(0, 100), new PointF(100, 100), 100, 100));
		move.update(250);
		assertEquals(50, move.getX(), E);
		assertEquals(100, move.getY(), E);
	}
}
