package talroVel.opengl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.IOException;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;

/**
 * handles texture and contains a registry of all images with keys
 */
public final class ImageRegistry {
	
	private static Sprite[] sprites;
	private static HashMap registry;
	
	protected static ImageSource source;
	
	/**
	 * Overwritten by init(), which moves keys past the source-image range.
	 */
	private static int nextKey = 100000;
	
	protected static Resources resources = null;
	protected static GL10 gl = null;
	
	/**
	 * Adds the subimage to the registry
	 * which is then allocated as being used by the parent
	 * 
	 * @param parent of the sub image
	 * @param subImage to be added
	 * @return key of the subimage
	 */
	protected static int addSubImage(Sprite parent, SubImage subImage) {
		// Pre-increment: the first key handed out is one above the value init() set.
		registry.put(++nextKey, subImage);
		subImage.key = nextKey;
		// The parent keeps a list of every subimage registered against it.
		parent.children.add(subImage);
		return nextKey;
	}
	
	/** adds a Bitmap to the registry
	 * 
	 * @param bmp Bitmap to be added
	 * @return key of the created image
	 */
	public static int addBitmap(Bitmap bmp, Rect rect) {
		Texture tex = new Texture(gl, bmp);
		
		try{
			// A failed load is only printed; the sprite is still registered and its key returned.
			tex.load(resources, gl);
		}catch(IOException exc){
			exc.printStackTrace();
		}
		
		// createFromRect always returns a one-element array.
		Sprite spr = Sprite.createFromRect(tex, rect)[0];
		registry.put(++nextKey, spr);
		tex.users.add(spr);
		
		return nextKey;
	}
	
	/** adds a Bitmap to the registry under the given key */
	public static void addBitmap(int key, Bitmap bmp) {
		registry.put(key, getSprite(addBitmap(bmp, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()))));
	}
	
	/** preloads all images specified in the source*/
	public static void preloadAll(){
		// keys of the source images start at 128
		for (int i = 0; i < sprites.length; i++) {
			// Loading one path can fill several slots, because loadSprites stores every frame of
			// its descriptor.
			getSprite(i + 128);
		}
		
	}
	
	/** draws the specified GL_Sprite
	 *
	 * @param key of the GL_Sprite to be drawn
	 */
	public static void draw(int key) {
		Sprite sprite = getSprite(key);
		if (sprite!=null) sprite.draw(gl);
	}
	
	/** Sets the android resources object to be used for openning the asset-asset
	 *
	 * @param res the android resources
	 */
	public static void setResources(Resources res) {
		resources = res;
	}
	
	/** Stores an image via its index*/
	private static void store(Sprite image){
		// The sprite's path must be a key in source.getKeys(); its index is that value minus 128.
		sprites[image.getIndex()] = image;
	}
	
	/** Sets the source from which texture/image information
	 * can be retrieved
	 * 
	 * @param source the iamge source
	 */
	public static synchronized void setSource(ImageSource source) {
		ImageRegistry.source = source;
		
		// Only the first source sizes the arrays; later sources reuse them.
		if (sprites == null) init();
	}
	
	/** Loads the sprites contained within the image pointed to by loc
	 * 
	 * @param tex Texture, of which the sprites are a part of
	 * @param loc Location of the image
	 * 
	 * @throws IOException when unable to read file
	 * @throws JSONException if asset-asset parsing fails
	 */
	protected static void loadSprites(Texture tex, String loc) throws IOException, JSONException {
		// This local array shadows the static field of the same name.
		Sprite[] sprites = Sprite.loadDescriptor(tex,loc,resources);
		for (int i = 0; i < sprites.length;++i) {
			store(sprites[i]);
			tex.users.add(sprites[i]);
		}
	}
	
	/** reloads the texture
	 * 
	 * @param loc location of the texture to be reloaded
	 */
	public static void reloadImage(String loc) {
		try {
			TextureStore.reloadTexture(resources, gl, loc);
		} catch (IOException exc) {
			exc.printStackTrace();
			// A texture that cannot be reloaded ends the process with status -1.
			System.exit(-1);
		}
	}
	
	/** Sets the GL_Graphics object to be used for drawing
	 * 
	 * @param gl graphics object
	 */
	public static synchronized void setGL(GL10 gl) {
		ImageRegistry.gl = gl;
	}
	
	/** Splits the specified image in the registry into smaller sub images and stores them
	 * containing the keys of these sub images in the return array
	 * 
	 * @param key of the parent
	 * @param col number of columns
	 * @param row number of rows
	 * @return array containing the keys of the generated subimages
	 */
	public static int[][] createKeyGrid(int key, int col, int row) {
		// Only source-image keys, 128 to 128+length-1, can be split; any other key returns null.
		if (128 <= key && key < sprites.length + 128) {
			// Indexed [column][row], the same as Sprite.split.
			int[][] keys = new int[col][row];
			Sprite parent = getSprite(key);
			SubImage[][] subimages = parent.split(col, row);

			for (int i = 0; i < col; i++) {
				for (int j = 0; j < row; j++) {
					keys[i][j] = ImageRegistry.addSubImage(parent, subimages[i][j]);
				}
			}
			return keys;
		}
		return null;
	}
	
	/** loads the sprite via is index
	 * 
	 * @param key index of the sprite
	 * @return the sprite
	 */
	public static synchronized Sprite getSprite(int key) {
		Sprite spr;
		if (128 <= key && key < sprites.length + 128) {
			// Slots are filled lazily on first request.
			if (sprites[key-128]==null) {
				try {
					loadSprite(key);
				} catch (Exception e) {
					e.printStackTrace();
					System.exit(0);
				}
			}
			spr = sprites[key-128];
		}else{
			// Keys outside the source range are looked up in the registry; an unknown key is
			// logged and yields null.
			if (!registry.containsKey(key)) System.err.println("ext key "+key);
			spr = (Sprite) registry.get(key);
		}
		return spr;
	}
	
	/** initializes the sprite array and the registry*/
	public static void init(){
		sprites = new Sprite[source.getImagePaths().length];
		registry = new HashMap();
		// Added keys start above the source range. For example, 5 paths gives source keys 128-132
		// and nextKey 233, so the first added key is 234.
		nextKey = source.getImagePaths().length + 128 + 100;
	}
	
	/** unloads the sprite specified via item
	 * 
	 * @param item location as contained in the registry
	 */
	public static void unloadImage(String item){
		TextureStore.unloadTexture(gl, item);
	}
	
	/** deletes all textures stored in the TextureStore and registry
	 * 
	 * @param gl graphics object the sprite is drawn to
	 */
	public static void unloadAll(GL10 gl){
		// Deletes GL ids but keeps textures and their loaded flags, so reloadAll can upload them
		// again.
		TextureStore.deleteAll(gl);
		for (Object o : registry.values()) {
			Sprite s = (Sprite) o;
			s.texture.deleteTexture(gl);
		}
	}
	private static void loadSprite(int key) throws IOException, JSONException{
		// The full key, including the 128 offset, is passed to getImagePath.
		String s = source.getImagePath(key);
		TextureStore.loadTexture(resources, gl, s);
	}
	
	/**reloads the entire registry*/
	public static void reloadAll(GL10 gl){
		try{
			TextureStore.ensureAllLoaded(resources, gl);
			for (Object o : registry.values()) {
				Sprite s = (Sprite) o;
				s.texture.ensureLoaded(resources, gl);
			}
		}catch(IOException exc){
			exc.printStackTrace();
			System.exit(0);
		}
	}
	
}
