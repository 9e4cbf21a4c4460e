/*
 * Draws text in OpenGL by rasterizing it into Android bitmaps, registering them with ImageRegistry
 * and drawing the resulting sprites. The constructor sets up the paint and measures the printable
 * ASCII characters, codes 32 to 126, once. drawText draws all-printable text one character at a
 * time, rendering and caching a texture per character on first use. Any other string is rendered
 * as one texture and cached under the whole string. Neither cache has entries removed in this
 * code.
 */
package talroVel.opengl.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.FloatMath;

import talroVel.opengl.GlBuffers;
import talroVel.opengl.ImageRegistry;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

/** 
 * @brief OpenGL Font rendering
 */
public final class TextRenderer
{	
	/** attributes */
    private Paint 		paint;
    /**
     * Uses a transparent colour to fill each new bitmap before text is drawn onto it.
     */
    private Paint		backgroundPaint;
    
    /**
     * The caches are raw HashMaps: charCache maps a boxed Character to a texture id and
     * stringCache maps a full String to one, so lookups cast the result to Integer.
     */
    private HashMap 	charCache;
    private HashMap		stringCache;
    
    private Paint.FontMetrics	metrics;
    
    private int 		fontHeight;
    private int 		leading;
    
    /**
     * The array is static and shared by all instances, and each constructor refills it with the
     * same 95 characters, codes 32 to 126.
     */
    private static final char[] chars = new char[127 - 32];
    private final float[] charWidths;
    private final float charHeight;
    
    /** cTor */
    public TextRenderer(Typeface type, float size, int color) 
    {
    	// text paint
    	paint = new Paint();
    	paint.setTextSize(size);
        paint.setColor(color);
        paint.setTypeface(type);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        
        metrics = paint.getFontMetrics();
        fontHeight		= (int)FloatMath.ceil(Math.abs(metrics.ascent) + Math.abs(metrics.descent));
        leading			= (int)FloatMath.ceil(metrics.leading);
        
        // background paint for text image
        backgroundPaint = new Paint();
        backgroundPaint.setColor(0x00000000);
        backgroundPaint.setStyle(Paint.Style.FILL);
        
        charCache = new HashMap();
        stringCache = new HashMap();
        
        // fill char map
        charWidths = new float[127-32];
        for (char c = 32; c < 127; c++) chars[c - 32] = c;
        // charWidths[i] is the advance width of character i + 32. charHeight is the bound of all
        // 95 characters together, so it covers both tall and descending glyphs.
        paint.getTextWidths(chars, 0, chars.length, charWidths);
        
        Rect rect = new Rect();
        paint.getTextBounds(chars, 0, chars.length, rect);
        charHeight = rect.height();
    }
    
    /** creates a new texture and stores to registry */
    public int renderString(String string)
    { 
    	Rect rect = new Rect();
    	paint.getTextBounds(string, 0, string.length(), rect);
    	
    	Bitmap image;
    	// charAt(0) needs a non-empty string and throws for an empty one.
    	char c = string.charAt(0);
    	int textWidth, textHeight;
    	
    	// A single printable character gets its advance width and the shared charHeight rather
    	// than its tight bounds, so glyph textures line up on one height. The Rect given to
    	// addBitmap carries the unpadded text size, while the bitmap is sized through
    	// ceilPowerOfTwo.
    	if (string.length() == 1 && c >= 32 && c < 127)
    	{
    		textWidth = (int)charWidths[c - 32];
    		textHeight = (int)charHeight;
    		
    		// create texture
    		image = Bitmap.createBitmap(GlBuffers.ceilPowerOfTwo(textWidth), GlBuffers.ceilPowerOfTwo(textHeight), Bitmap.Config.ARGB_8888);
    		Canvas canvas = new Canvas(image);
    		
    		// render font into texture
    		canvas.drawPaint(backgroundPaint);
    		// Every glyph's baseline is placed at three quarters of charHeight; for example, a
    		// charHeight of 20 puts the baseline at y 15 and leaves 5 pixels below it.
    		canvas.drawText(string,0,charHeight*0.75f,paint);	
    		canvas.save();
    	} 
    	else 
    	{
    		textWidth = rect.width();
    		textHeight = rect.height();
    		
    		// create texture
    		image = Bitmap.createBitmap(GlBuffers.ceilPowerOfTwo(textWidth), GlBuffers.ceilPowerOfTwo(textHeight), Bitmap.Config.ARGB_8888);
    		Canvas canvas = new Canvas(image);
    		
    		// render font into texture
    		canvas.drawPaint(backgroundPaint);
    		// Offsetting by -rect.left and -rect.top moves the tight bounds to the bitmap origin.
    		// rect.top is negative above the baseline, so a top of -14 puts the baseline at y 14.
    		canvas.drawText(string, -rect.left, -rect.top, paint);
    		canvas.save();
    	}
    	
    	// create sprite and store to registry
    	return ImageRegistry.addBitmap(image, new Rect(0,0,textWidth,textHeight));	
    }
    
    /** draw text */
    public void drawText(GL10 gl, String text)
    {     	
    	// save matrix
        gl.glPushMatrix();
        
        // check for printable ASCII string
        boolean printable = true;
        // Empty text counts as printable, and the printable branch then draws nothing.
        for (int i = text.length()-1; i >= 0; i--)
        {
        	char c = text.charAt(i);
        	if (c < 32 || c >= 127) { printable = false; break; }
        }

        if (printable)
        {    
        	// printable ASCII text, draw char by char from the char cache
	        Rect rect = new Rect();
	        paint.getTextBounds(text, 0, text.length(), rect);
	        // Shifts left by half the tight-bounds width, then advances by each character sprite's
	        // width, taking half before and half after each draw. The push and pop around the
	        // whole method keep these translations from affecting later drawing.
	        gl.glTranslatef(-(float)rect.width()/2.f, 0, 0);
	        
	        for (int i = 0; i < text.length(); i++)
	        {
	        	char c = text.charAt(i);
	        	Integer id = (Integer)charCache.get(c);
	        	if (id == null)
	        	{
	        		// add to cache
	        		id = renderString(""+c);
	        		charCache.put(c, id);
	        	}
	        	
	            float dx = ImageRegistry.getSprite(id).getWidth()/2.f;
	            gl.glTranslatef(dx, 0, 0);
	            ImageRegistry.draw(id);
	            gl.glTranslatef(dx, 0, 0);
	        }
        } 
        else 
        {
        	// image based rendering
        	Integer id = (Integer)stringCache.get(text);
        	if (id == null)
        	{
        		id = renderString(text);
        		stringCache.put(text, id);
        	}
        	
        	ImageRegistry.draw(id);
        }
        
        // restore matrix
        gl.glPopMatrix();
    }
    	
}
