package talroVel.extend.count;

/**
 * A counter that steps through image ids.
 */
public interface ResidCounter {

	public int getResId();

	public boolean isFinished();

	public void update(float delta);

	public void reset();
}
