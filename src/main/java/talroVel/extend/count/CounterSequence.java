package talroVel.extend.count;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runs its counters one after another; each hands over once it is finished. After the last, it
 * holds the last counter's value.
 */
public class CounterSequence implements Counter, CoordinateCounter {

	private final ArrayList<ElfCounter> counters = new ArrayList<ElfCounter>();
	private int index;

	public CounterSequence(ElfCounter... counters) {
		this.counters.addAll(Arrays.asList(counters));
	}

	public void add(ElfCounter counter) {
		counters.add(counter);
	}

	/**
	 * Time left over when a counter finishes runs on in the next one.
	 */
	@Override
	public void update(float delta) {
		ElfCounter current = counters.get(index);
		current.update(delta);
		while (current.isFinished() && index < counters.size() - 1) {
			float leftover = current.getLeftover();
			current = counters.get(++index);
			current.update(leftover);
		}
	}

	@Override
	public float getValue() {
		return counters.get(index).getValue();
	}

	@Override
	public float getX() {
		return counters.get(index).getX();
	}

	@Override
	public float getY() {
		return counters.get(index).getY();
	}

	@Override
	public boolean isFinished() {
		for (int i = index; i < counters.size(); i++) {
			if (!counters.get(i).isFinished()) {
				return false;
			}
		}
		return true;
	}

	public boolean isComplete() {
		return isFinished();
	}

	@Override
	public void reset() {
		restart();
	}

	@Override
	public void restart() {
		for (ElfCounter counter : counters) {
			counter.reset();
		}
		index = 0;
	}
}
