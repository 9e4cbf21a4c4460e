package talroVel.opengl;

import java.util.HashMap;

/**
 * data container class to return a hashmap and the array of the file-locations
 */
public abstract class ImageSource {
	public abstract String[] getImagePaths();
	public abstract String getImagePath(int key);
	/**
	 * Maps sprite paths to Integer keys, which start at 128.
	 */
	public abstract HashMap getKeys();
}
