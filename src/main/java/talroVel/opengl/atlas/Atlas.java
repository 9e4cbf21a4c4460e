package talroVel.opengl.atlas;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class Atlas
{
	private SpriteFrame[] frames;
	private AtlasMeta meta;
	
	public Atlas(String json) throws JSONException
	{
		JSONObject data = new JSONObject(json);
		JSONObject framesJson = data.getJSONObject("frames");
		// One slot per key, filled in keys() iteration order.
		frames = new SpriteFrame[framesJson.length()];
		
		// read frame data
		Iterator<String> iter = framesJson.keys();
		int index = 0;
		
		while (iter.hasNext())
		{
			String key = iter.next();
			JSONObject frameData = framesJson.getJSONObject(key);
			// A malformed frame throws JSONException, and no Atlas is built.
			frames[index] = new SpriteFrame(key, frameData);
			index++;
		}
		
		// read meta data
		JSONObject metaJson = data.getJSONObject("meta");
		meta = new AtlasMeta(metaJson);
	}
	
	// convert data to JSON format
	public JSONObject toJson()
	{
		JSONObject result = new JSONObject();
		
		try
		{
			JSONObject framesJson = new JSONObject();
			
			for (SpriteFrame frame : frames)
			{
				// Frames are keyed by their name and alias, as read, so frames that differ only by
				// extension keep their own keys.
				framesJson.put(frame.getAlias().length() > 0 ? frame.getName() + "." + frame.getAlias() : frame.getName(), frame.toJson());
			}
			
			result.put("frames", framesJson);
			
			result.put("meta", meta.toJson());
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		return result;
	}
	
	public SpriteFrame[] getFrames()
	{
		// Returns the internal array, not a copy.
		return frames;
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
