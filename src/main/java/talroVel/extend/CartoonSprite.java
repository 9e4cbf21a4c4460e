/*
 * Animates a resource sprite through optional counters for image id, alpha, scale, rotation,
 * position and RGB color. Each update applies every unfinished counter's current value and then
 * advances that counter. The primary setting picks which counter's end makes the animation
 * complete. Once it is complete, the next update deactivates the sprite instead of applying
 * anything. resetCounters rewinds every counter that is set, so the sequence can replay.
 */
package talroVel.extend;

import talroVel.basic.LayerType;
import talroVel.basic.Scene;
import talroVel.basic.TransformNode;
import talroVel.extend.count.Counter;
import talroVel.extend.count.CoordinateCounter;
import talroVel.extend.count.ResidCounter;

public class CartoonSprite extends ResourceSprite {

	/**
	 * Chooses which counter decides completion in isComplete; COLOR needs all three color counters
	 * finished.
	 */
	public enum Primary {
		ALPHA,
		SCALE,
		ROTATE,
		RESIDS,
		COORDINATE,
		COLOR
	}

	private Counter alphaCounter;
	private Counter scaleCounter;
	private Counter rotateCounter;
	private ResidCounter residCounter;
	private Counter colorRCounter;
	private Counter colorGCounter;
	private Counter colorBCounter;
	private CoordinateCounter coordinateCounter;
	/**
	 * Defaults to RESIDS. With no resid counter set, the sprite counts as complete at once and its
	 * first update deactivates it.
	 */
	private Primary primary = Primary.RESIDS;
	private boolean looping;


	public CartoonSprite(Scene scene, TransformNode parent, LayerType type) {
		super(scene, parent, type);
		
	}
	
	
	@Override
	public void onUpdate(float delta) {
		// Completion is checked before any counter is applied, so a sprite that is already
		// complete gets no further changes.
		if (isComplete()) {
			setActive(false);
		} else {
			// update resource id counter
			if (residCounter != null && !residCounter.isFinished()) {
				// Reads before advancing, so the displayed value is the one from before this
				// step's update.
				setResId(residCounter.getResId());
				residCounter.update(delta);
			}
			
			// update alpha counter
			if (alphaCounter != null && !alphaCounter.isFinished()) {
				this.setAlpha(alphaCounter.getValue());
				alphaCounter.update(delta);
			}

			// update scale counter
			if (scaleCounter != null && !scaleCounter.isFinished()) {
				float scale = scaleCounter.getValue();
				// A single counter drives both axes, which keeps the scale uniform.
				setScale(scale, scale);
				scaleCounter.update(delta);
			}

			// update rotation counter
			if (rotateCounter != null && !rotateCounter.isFinished()) {
				setRotation(rotateCounter.getValue());
				rotateCounter.update(delta);
			}
			
			//update coordinate counter
			if(coordinateCounter != null && !coordinateCounter.isFinished()){
				setPosition(coordinateCounter.getX(), coordinateCounter.getY());
				coordinateCounter.update(delta);
			}
			
			//update color counter
			if(colorRCounter != null && !colorRCounter.isFinished()){
				setRed( colorRCounter.getValue() );
				colorRCounter.update( delta );
			}
			if(colorGCounter != null && !colorGCounter.isFinished()){
				setGreen( colorGCounter.getValue() );
				colorGCounter.update( delta );
			}
			if(colorBCounter != null && !colorBCounter.isFinished()){
				setBlue( colorBCounter.getValue() );
				colorBCounter.update( delta );
			}
		}
	}

	
	public void setPrimary(Primary primary){
		this.primary = primary;
	}
	
	
	/**
	 * The flag is only stored; looping has no effect, as the primary counter still ends the sprite.
	 */
	public void setLooping(boolean looping){
		this.looping = looping;
	}
	
	
	public void setResidCounter(ResidCounter counter){
		this.residCounter = counter;
	}
	
	
	public void setCoordinateCounter(CoordinateCounter counter){
		this.coordinateCounter = counter;
	}
	
	
	public void setAlphaCounter(Counter counter) {
		alphaCounter = counter;
	}
	
	
	/**
	 * Any of the three may be null; a null channel is left unchanged and counts as finished for
	 * COLOR completion.
	 */
	public void setColorCounters(Counter colorRCtr, Counter colorGCtr, Counter colorBCtr) {
		colorRCounter = colorRCtr;
		colorGCounter = colorGCtr;
		colorBCounter = colorBCtr;
	}
	
	
	/**
	 * Counters that are not set are skipped, and the primary setting is left as it is.
	 */
	public void resetCounters() {
		if (alphaCounter != null)
			alphaCounter.reset();
		if (scaleCounter != null)
			scaleCounter.reset();
		if (rotateCounter != null)
			rotateCounter.reset();
		if(residCounter != null)
			residCounter.reset();
		if(coordinateCounter != null)
			coordinateCounter.reset();
		if (colorRCounter != null)
			colorRCounter.reset();
		if (colorGCounter != null)
			colorGCounter.reset();
		if (colorBCounter != null)
			colorBCounter.reset();
	}


	public void setScaleCounter(Counter counter) {
		scaleCounter = counter;
	}


	public void setRotateCounter(Counter counter) {
		rotateCounter = counter;
	}


	/**
	 * A primary counter that was never set counts as finished, so the sprite completes
	 * immediately.
	 */
	public boolean isComplete() {
		switch(primary){
		case ALPHA:
			return alphaCounter == null || alphaCounter.isFinished();
		case SCALE:
			return scaleCounter == null || scaleCounter.isFinished();
		case ROTATE:
			return rotateCounter == null || rotateCounter.isFinished();
		case RESIDS:
			return residCounter == null || residCounter.isFinished();
		case COORDINATE:
			return coordinateCounter == null || coordinateCounter.isFinished();
		case COLOR:
			return (colorRCounter == null || colorRCounter.isFinished())
					&& (colorGCounter == null || colorGCounter.isFinished())
					&& (colorBCounter == null || colorBCounter.isFinished());
		}
		
		return true;
	}
}
