package talroVel.opengl;

import android.content.res.Resources;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;

public class TextureStore {
	
	/**
	 * Asset path to Texture. Entries stay after unload or delete.
	 */
	public static HashMap textures = new HashMap();
	
	/** returns a linked list of the loaded images*/
	public static LinkedList getLoadedPaths(){
		// Lists paths marked loaded, whether or not they currently have a GL id.
		LinkedList<String> re = new LinkedList<String>();
		for (String s : (Set<String>)textures.keySet()) {
			if (((Texture)textures.get(s)).loaded) re.add(s);
		}
		return re;
	}
	/**
	 * Frees GL ids only; the map and loaded flags stay for ensureAllLoaded.
	 */
	protected static void deleteAll(GL10 gl){
		for (Object o : textures.values()) {
			Texture tex = (Texture)o;
			tex.deleteTexture(gl);
		}
	}
	protected static void unloadTexture(GL10 gl, String location){
		Texture tex = (Texture) textures.get(location);
		// An unknown path is ignored.
		if (tex!=null) tex.unload(gl);
	}
	protected static void ensureAllLoaded(Resources res, GL10 gl) throws IOException{
		for (Object o : textures.values()) {
			Texture tex = (Texture)o;
			tex.ensureLoaded(res, gl);
		}
	}
	
	/** loads the specified new texture
	 * 
	 * @param res resources of the app
	 * @param gl Graphics object
	 * @param location location of the asset
	 * @throws IOException
	 * @throws JSONException 
	 */
	protected static void loadTexture(Resources res, GL10 gl, String location) throws IOException, JSONException{
		// The constructor reads only the image bounds and uploads nothing; loaded stays false
		// until load().
		Texture re = new Texture(res, gl, location);
		// The texture is stored before its sprites are parsed, so it stays in the map if
		// loadSprites throws.
		textures.put(location, re);
		ImageRegistry.loadSprites(re,location);
	}
	
	/** reloads the specified texture
	 * 
	 * @param res resources of the app
	 * @param gl Graphics object
	 * @param location location of the asset
	 * @throws IOException
	 */
	protected static void reloadTexture(Resources res, GL10 gl, String location) throws IOException{
		Texture tex = ((Texture)textures.get(location));
		// Does nothing if the texture is already marked loaded.
		if (tex!=null) tex.load(res,gl);
	}
}
