package talroVel.opengl.draw;

import talroVel.opengl.ImageRegistry;

import javax.microedition.khronos.opengles.GL10;

/** 
 * This class is used to implement several often used
 * drawing conventions.
 */
public final class DrawHelper 
{
	/** draw conventions */
	public static void drawShiftedRight(GL10 gl, int image)
	{
		// draw icon shifted right by half its width
		gl.glPushMatrix();
		gl.glTranslatef(ImageRegistry.getSprite(image).getWidth() / 2.f, 0.f, 0.f);
		ImageRegistry.draw(image);
		gl.glPopMatrix();
	}
	
	public static void drawShiftedLeft(GL10 gl, int image)
	{
		// draw icon shifted left by half its width
		gl.glPushMatrix();
		gl.glTranslatef(-ImageRegistry.getSprite(image).getWidth() / 2.f, 0.f, 0.f);
		ImageRegistry.draw(image);
		gl.glPopMatrix();
	}
	
	/**
	 * space scales each step: 1 places images edge to edge, and values above 1 leave gaps.
	 */
	public static void drawSequenceCentered(GL10 gl, int[] textures, float space)
	{
		float[] widths = new float[textures.length];
		
		for (int i = 0; i < widths.length; i++)
		{
			widths[i] = ImageRegistry.getSprite(textures[i]).getWidth() * space;
		}
		
		drawSequenceWithWidths(gl, textures, widths);
	}
	
	public static void drawSequenceLeft(GL10 gl, int[] textures, float space)
	{
		// store matrix
		gl.glPushMatrix();
		float[] widths = new float[textures.length];
		float length = 0.f;
		
		for (int i = 0; i < widths.length; i++)
		{
			widths[i] = ImageRegistry.getSprite(textures[i]).getWidth() * space;
			length += widths[i];
		}
		
	    // translate to left side
		gl.glTranslatef(-length / 2.0f, 0.0f, 0.0f);
		
		// draw texts
	    drawSequenceWithWidths(gl, textures, widths);
	    
	    // revert previous matrix
		gl.glPopMatrix();
	}
	
	public static void drawSequenceRight(GL10 gl, int[] textures, float space)
	{
		// store matrix
		gl.glPushMatrix();
		float[] widths = new float[textures.length];
		float length = 0.f;
		
		for (int i = 0; i < widths.length; i++)
		{
			widths[i] = ImageRegistry.getSprite(textures[i]).getWidth() * space;
			length += widths[i];
		}
		
	    // translate to right side
		gl.glTranslatef(length / 2.0f, 0.0f, 0.0f);
		
		// draw texts
	    drawSequenceWithWidths(gl, textures, widths);
	    
	    // revert previous matrix
		gl.glPopMatrix();
	}
	
	/**
	 * widths must have at least textures.length entries.
	 */
	public static void drawSequenceWithWidths(GL10 gl, int[] textures, float[] widths)
	{
		// get total size
		gl.glPushMatrix();
		float width = 0.f;
		
		for (int i = 0; i < textures.length; i++)
		{
			width += widths[i];
		}
				
		// translate to start
		gl.glTranslatef(-width/2.0f, 0.0f, 0.0f);
		
		// draw digits
		for (int i = 0; i < textures.length; i++)
		{
		    gl.glTranslatef(widths[i] / 2.0f, 0.0f, 0.0f);
		    ImageRegistry.draw(textures[i]);		    
		    gl.glTranslatef(widths[i] / 2.0f, 0.0f, 0.0f);
		}
		
		gl.glPopMatrix();		
	}
	
}
