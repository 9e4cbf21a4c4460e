package talroVel.extend;

/**
 * SwitchableImageView reads isOn on every draw and calls toggle on every tap.
 */
public interface Switchable 
{
	
	public boolean isOn();
	
	public void toggle();
	
}
