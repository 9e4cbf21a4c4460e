package talroVel.opengl;

import javax.microedition.khronos.opengles.GL10;

/** Struct class, used to store different Texture Parameters
 * Default Settings will be: linearClamp*/
public class TextureParams {
	
	/** Texture Filter: GL_NEAREST
	 * Texture Wrapping: GL_CLAMP_TO_EDGE
	 * No Mipmap*/
	public static final TextureParams nearestClamp = new TextureParams(GL10.GL_NEAREST, GL10.GL_NEAREST, GL10.GL_CLAMP_TO_EDGE, GL10.GL_CLAMP_TO_EDGE, GL10.GL_MODULATE, false);
	
	/** Texture Filter: GL_LINEAR
	 * Texture Wrapping: GL_CLAMP_TO_EDGE
	 * No Mipmap*/
	public static final TextureParams linearClamp = new TextureParams(GL10.GL_LINEAR, GL10.GL_LINEAR, GL10.GL_CLAMP_TO_EDGE, GL10.GL_CLAMP_TO_EDGE, GL10.GL_MODULATE, false);
	
	/** Texture Filter: GL_NEAREST
	 * Texture Wrapping: GL_REPEAT
	 * No Mipmap*/
	public static final TextureParams nearestRepeat = new TextureParams(GL10.GL_NEAREST, GL10.GL_NEAREST, GL10.GL_REPEAT, GL10.GL_REPEAT, GL10.GL_MODULATE, false);
	
	/** Texture Filter: GL_LINEAR
	 * Texture Wrapping: GL_REPEAT
	 * No Mipmap*/
	public static final TextureParams linearRepeat = new TextureParams(GL10.GL_LINEAR, GL10.GL_LINEAR, GL10.GL_REPEAT, GL10.GL_REPEAT, GL10.GL_MODULATE, false);
	
	/** Texture Filter: GL_NEAREST
	 * Texture Wrapping: GL_CLAMP_TO_EDGE
	 * Mipmap*/
	public static final TextureParams nearestClampMip = new TextureParams(GL10.GL_NEAREST, GL10.GL_NEAREST, GL10.GL_CLAMP_TO_EDGE, GL10.GL_CLAMP_TO_EDGE, GL10.GL_MODULATE, true);
	
	/** Texture Filter: GL_LINEAR
	 * Texture Wrapping: GL_CLAMP_TO_EDGE
	 * Mipmap*/
	public static final TextureParams linearClampMip = new TextureParams(GL10.GL_LINEAR, GL10.GL_LINEAR, GL10.GL_CLAMP_TO_EDGE, GL10.GL_CLAMP_TO_EDGE, GL10.GL_MODULATE, true);
	
	/** Texture Filter: GL_NEAREST
	 * Texture Wrapping: GL_REPEAT
	 * Mipmap*/
	public static final TextureParams nearestRepeatMip = new TextureParams(GL10.GL_NEAREST, GL10.GL_NEAREST, GL10.GL_REPEAT, GL10.GL_REPEAT, GL10.GL_MODULATE, true);
	
	/** Texture Filter: GL_LINEAR
	 * Texture Wrapping: GL_REPEAT
	 * Mipmap*/
	public static final TextureParams linearRepeatMip = new TextureParams(GL10.GL_LINEAR, GL10.GL_LINEAR, GL10.GL_REPEAT, GL10.GL_REPEAT, GL10.GL_MODULATE, true);
	
	/**
	 * Texture keeps its own reference to linearClamp and does not read this field.
	 */
	public static final TextureParams defaultParams = linearClamp;
	
	public final int minFilter;
	public final int magFilter;
	/**
	 * The constructor takes wrapT before wrapS. The presets pass the same value for both, but
	 * custom instances must follow this order.
	 */
	public final int wrapT;
	public final int wrapS;
	/**
	 * Passed as GL_TEXTURE_ENV_MODE. All presets use GL_MODULATE, which multiplies the texture by
	 * the current colour.
	 */
	public final int envMode;
	public final boolean mipmap;
	
	/**
	 * The filter and wrap values are GL enums, passed to glTexParameterf as floats.
	 */
	public TextureParams(int minFilter, int magFilter, int wrapT, int wrapS, int envMode, boolean mipmap){
		this.minFilter = minFilter;
		this.magFilter = magFilter;
		this.wrapT = wrapT;
		this.wrapS = wrapS;
		this.envMode = envMode;
		this.mipmap = mipmap;
		
	}

}
