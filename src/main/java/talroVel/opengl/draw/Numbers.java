package talroVel.opengl.draw;

public class Numbers
{
	public static enum NumberMode 
	{ 
		UNSIGNED, SIGNED 
	}; 
	
	// private attributes
	private int 				value;
	private int 				length;
	private final int			base = 10;	// always decimal mode
	/**
	 * Texture index layout: 0-9 are digits, 10 (base) is the plus sign and 11 is the minus sign.
	 * SIGNED mode therefore needs at least 12 textures and widths.
	 */
	private final int			minusIndex = 11;	// index of the minus sign image
	/**
	 * length must not exceed this, which allows up to 9 digits in UNSIGNED mode and 8 in SIGNED
	 * mode.
	 */
	private final int			maxDigits = 9;
	private final int[] 		digits = new int[maxDigits];
	private NumberMode 			mode = NumberMode.UNSIGNED;
	private int[]				textureIds;
	private float[]				textureWidths;
	
	/** preallocated arrays */
	private final int[][]		intRows;
	private final float[][]		floatRows;
	
	/** cTor */
	public Numbers(int[] textures, float[] widths, NumberMode mode)
	{
		textureIds = textures;
		textureWidths = widths;
		this.mode = mode;
		
		// init preallocated arrays, one per digit count
		intRows = new int[maxDigits][];
		floatRows = new float[maxDigits][];
		
		for (int i = 0; i < intRows.length; i++) 
		{
			intRows[i] = new int[i+1];
			floatRows[i] = new float[i+1];
		}
		
		updateDigits();
	}
	
	/** count decimal digits */
	private final int countDigits(int n)
	{
		// The do-while counts 0 as one digit. Division truncates toward zero, so -42 counts as 2
		// digits.
		int result = 0;
		
		do 
		{
			result++;
			n /= base;
		} 
		while (n != 0);
		
		return result;
	}
	
	/** return preallocated arrays for the given length */
	private final int[] intRow(int length)
	{
		return intRows[length-1];
	}
	
	private final float[] floatRow(int length)
	{
		return floatRows[length-1];
	}
	
	/** update digit values */
	public void updateDigits()
	{
		switch (mode)
		{
		    case UNSIGNED:
			    // unsigned number
	    		length = countDigits(value);
			    // The sign is dropped, so -42 yields digits 4, 2.
			    int current = (value < 0)? -value : value;
			    		
			    for (int i = length-1; i >= 0; i--) 
			    {
				    digits[i] = current % base;
				    current /= base;
			    }
		    	break;
		    
		    case SIGNED:
			    // signed number
			    length = countDigits(value) + 1;
		    	current = value;
		    	
			    if (current >= 0)
			    {
			    	digits[0] = base;		// positive version
			    }
			    else 
			    {
			    	current = -current;
			    	digits[0] = minusIndex;	// negative version
			    }
			    
			    for (int i = length-1; i > 0; i--) 
			    {
			    	digits[i] = current % base;
			    	current /= base;
			    }
			    
			    break;
		    default:
		    	break;
	    
		}
	}
	
	/** set number value */
	public void setValue(int value)
	{
		this.value = value;
		updateDigits();
	}
	
	/** resource query for drawing, not thread safe! */
	public int[] getTextureIds()
	{
		// The returned array is reused, and its contents change on the next call with the same
		// length.
		int[] textures = intRow(length);
		
		for (int i = 0; i < length; i++) 
		{
			textures[i] = textureIds[digits[i]];
		}
		
		return textures;
	}
	
	/** widths query for precise centered drawing, not thread safe!*/
	public float[] getTextureWidths()
	{
		float[] widths = floatRow(length);
	    
	    for (int i = 0; i < length; i++)
	    {
	        widths[i] = textureWidths[digits[i]];
	    }
	    
	    return widths;
	}
}
