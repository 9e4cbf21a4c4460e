package talroVel.extend.count;

/**
 * Holds one counter per state, in the order of the states' ordinals, and runs the current one.
 */
public class CounterStateMachine {

	private final ElfCounter[] counters;
	private Enum<?> state;

	public CounterStateMachine(Enum<?> initialState, ElfCounter... counters) {
		this.counters = counters;
		setState(initialState);
	}

	public void update(float delta) {
		getCurrentCounter().update(delta);
	}

	public Enum<?> getState() {
		return state;
	}

	/**
	 * Always restarts the state's counter, also when the state does not change.
	 */
	public void setState(Enum<?> state) {
		this.state = state;
		getCurrentCounter().restart();
	}

	public ElfCounter getCurrentCounter() {
		return counters[state.ordinal()];
	}

	public ElfCounter getCounter() {
		return getCurrentCounter();
	}
}
