/*
 * Holds one atlas frame: its rectangle in the atlas image, its trimmed offset and size inside the
 * original sprite, the original sprite size, and rotation and scale values. The JSON constructor
 * reads one frame object, and toJson writes the same keys back. split cuts a frame into a grid of
 * smaller frames, each a clone with new rectangles clipped to the packed area.
 */
package talroVel.opengl.atlas;

import talroVel.extend.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SpriteFrame implements Cloneable
{
	private String name;
	private String alias;
	private Bounds frame;
	private boolean rotated;
	private boolean trimmed;
	private Bounds spriteSourceSize;
	private Size sourceSize;
	private double rotate;
	private double scale;
	
	public SpriteFrame(String name, String alias, Bounds frame, boolean rotated, boolean trimmed, Bounds spriteSourceSize, Size sourceSize, double rotate, double scale)
	{
		this.name = name;
		this.alias = alias;
		this.frame = frame;
		this.rotated = rotated;
		this.trimmed = trimmed;
		this.spriteSourceSize = spriteSourceSize;
		this.sourceSize = sourceSize;
		this.rotate = rotate;
		this.scale = scale;
	}
	
	public SpriteFrame(String frameName, JSONObject frameData) throws JSONException
	{
		// name gets stripExtension(frameName) and alias gets getExtension(frameName). Atlas.toJson
		// writes frames back under name and alias.
		name = StringUtil.stripExtension(frameName);
		alias = StringUtil.getExtension(frameName);
		
		// The "frame", "spriteSourceSize" and "sourceSize" objects are required and throw
		// JSONException when absent, while optBoolean gives false for a missing "rotated" or
		// "trimmed".
		frame = parseRect(frameData.getJSONObject("frame"));
		rotated = frameData.optBoolean("rotated");
		trimmed = frameData.optBoolean("trimmed");
		
		spriteSourceSize = parseRect(frameData.getJSONObject("spriteSourceSize"));
		
		JSONObject sizeJson = frameData.getJSONObject("sourceSize");
		sourceSize = new Size(sizeJson.getInt("w"), sizeJson.getInt("h"));
		
		// A missing or non-numeric "rotate" becomes 0.0, and "scale" below also becomes 0.0,
		// unlike AtlasMeta, where a missing scale becomes 1.0.
		try
		{
			rotate = frameData.getDouble("rotate");	
		}
		catch (Exception e)
		{
			rotate = 0.0;
		}
		
		try
		{
			scale = frameData.getDouble("scale");	
		}
		catch (Exception e)
		{
			scale = 0.0;
		}
	}
	
	public static Bounds parseRect(JSONObject data) throws JSONException 
	{
		// JSON keys x, y, w and h map to left, top, width and height, read as integers.
		return new Bounds(data.getInt("x"), data.getInt("y"), data.getInt("w"), data.getInt("h"));
	}
	
	public JSONObject toJson()
	{
		JSONObject frameInfo = new JSONObject();
		
		try
		{
			JSONObject frameJson = new JSONObject();
			frameJson.put("x", frame.left);
			frameJson.put("y", frame.top);
			frameJson.put("w", frame.width);
			frameJson.put("h", frame.height);
			
			JSONObject spriteJson = new JSONObject();
			spriteJson.put("x", spriteSourceSize.left);
			spriteJson.put("y", spriteSourceSize.top);
			spriteJson.put("w", spriteSourceSize.width);
			spriteJson.put("h", spriteSourceSize.height);
			
			JSONObject sourceJson = new JSONObject();
			sourceJson.put("w", sourceSize.width);
			sourceJson.put("h", sourceSize.height);
			
			frameInfo.put("frame", frameJson);
			frameInfo.put("rotated", rotated);
			frameInfo.put("trimmed", trimmed);
			frameInfo.put("spriteSourceSize", spriteJson);
			frameInfo.put("sourceSize", sourceJson);
			frameInfo.put("rotate", rotate);
			frameInfo.put("scale", scale);
			
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		return frameInfo;
	}
	
	/**
	 * Returns x columns by y rows, where result[i][j] is column i, row j. Sections are sized from
	 * the untrimmed sourceSize. Each section is placed in untrimmed coordinates, which means the
	 * frame origin is shifted back by the trim offset, and it is then clamped to the packed frame.
	 * Example: frame.left 10, width 20, trim left 5, source width 40, x 2 gives sectionWidth 20.
	 * Cell 0 spans 5..25, clamped to 10..25. Cell 1 spans 25..45, clamped to 25..30.
	 */
	public SpriteFrame[][] split(int x, int y)
	{
		// create array
		SpriteFrame[][] result = new SpriteFrame[x][y];
		
		// split coordinates
		float left = frame.left;
		float right = frame.left + frame.width;
		
		float top = frame.top;
		float bottom = frame.top + frame.height;
		
		// source sprite sizes
		float srcWidth = sourceSize.width;
		float srcHeight = sourceSize.height;
		
		float sectionWidth = 1.f * srcWidth / x;
		float sectionHeight = 1.f * srcHeight / y;
		
		// build one frame per section
		for (int i = 0; i < x; i++)
		{
			for (int j = 0; j < y; j++)
			{
				// clone to scale size
				SpriteFrame clone = clone();
				
				// Float division gives, for example, a source width of 40 split into 2 columns as
				// 20 per cell.
				clone.sourceSize = new Size(sourceSize.width/x, sourceSize.height/y);
				
				float newLeft = left-spriteSourceSize.left + i*sectionWidth;
				float newRight = newLeft + sectionWidth;
				
				float newTop = top-spriteSourceSize.top + j*sectionHeight;
				float newBottom = newTop + sectionHeight;
				
				// These four checks clamp each edge of the section to the packed frame's edges.
				if (!(newLeft > left)) newLeft = left;
				if (!(newRight < right)) newRight = right;
				if (!(newTop > top)) newTop = top;
				if (!(newBottom < bottom)) newBottom = bottom;
				
				clone.frame = new Bounds(newLeft, newTop, newRight-newLeft, newBottom-newTop);
				
				// spriteBorderX and spriteBorderY equal the unclamped section origin, so
				// subtracting them gives how far clamping moved the edge. In the example above,
				// cell 0 gets trim left 10 - 5 = 5 and cell 1 gets 0.
				float spriteBorderX = frame.left-spriteSourceSize.left + i*sectionWidth;
				float spriteBorderY = frame.top-spriteSourceSize.top + j*sectionHeight;
				
				clone.spriteSourceSize = new Bounds(newLeft-spriteBorderX, newTop-spriteBorderY, newRight-newLeft, newBottom-newTop);
				
				// store in array
				result[i][j] = clone;
			}
		}
		
		return result;
	}

	public String getName()
	{
		return name;
	}
	
	public String getAlias()
	{
		return alias;
	}
	
	public Bounds getFrame()
	{
		return frame;
	}
	
	public Bounds getSpriteSourceSize()
	{
		return spriteSourceSize;
	}
	
	public Size getSourceSize()
	{
		return sourceSize;
	}
	
	@Override
	protected SpriteFrame clone()
	{
		SpriteFrame clone = null;
		
		try
		{
			// The class implements Cloneable, so super.clone does not throw here and the catch
			// branch does not run.
			clone = (SpriteFrame)super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		
		return clone;
	}
	
	@Override
	public String toString()
	{
		String result = "";
		
		try
		{
			result = toJson().toString(4);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		return result;
	}
}
