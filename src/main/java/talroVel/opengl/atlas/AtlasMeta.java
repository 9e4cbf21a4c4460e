/*
 * Reads and writes the metadata block of a sprite atlas JSON: the image name, the format, an
 * integer size and an optional scale. The constructor reads the same keys that toJson writes back.
 */
package talroVel.opengl.atlas;

import org.json.JSONException;
import org.json.JSONObject;

public class AtlasMeta
{
	private String imageName;
	private String format;
	private Size size;
	private double scale;
	
	// cTor
	public AtlasMeta(JSONObject data) throws JSONException
	{
		imageName = data.getString("image");
		format = data.getString("format");
		
		JSONObject sizeJson = data.getJSONObject("size");
		size = new Size(sizeJson.getInt("w"), sizeJson.getInt("h"));
		
		// A missing or non-numeric "scale" makes getDouble throw, so scale falls back to 1.0; the
		// other keys are required and their JSONException reaches the caller.
		try
		{
			scale = data.getDouble("scale");
		}
		catch (JSONException e)
		{
			scale = 1.0;
		}
	}
	
	// convert data to JSONObject
	public JSONObject toJson()
	{
		JSONObject meta = new JSONObject();
		
		try
		{
			JSONObject sizeJson = new JSONObject();
			sizeJson.put("w", size.width);
			sizeJson.put("h", size.height);
			
			meta.put("image", imageName);
			meta.put("format", format);
			meta.put("size", sizeJson);
			meta.put("scale", scale);
			
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		return meta;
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
