package talroVel.extend;

/**
 * SwitchableImageView reads isOn on every draw and calls switcher on every tap.
 */
public interface Switchable 
{
	
	public boolean isOn();
	
	public void switcher();
	
}
