/*
 * Loads each typeface from the app's assets once per asset name, then returns the cached instance
 * from a map that lasts for the process.
 */
package talroVel.extend;

import android.graphics.Typeface;

import talroVel.basic.ActivityHolder;

import java.util.HashMap;

public class TypefaceCache
{
	private static HashMap cache = new HashMap();

	public static Typeface loadTypeface(String assetName)
	{
		if (cache.containsKey(assetName))
		{
			return (Typeface) cache.get(assetName);
		}
		else
		{
			// Requires ActivityHolder.activity to be set before the first load of a name.
			Typeface typeface = Typeface.createFromAsset(ActivityHolder.activity.getAssets(), assetName);
			cache.put(assetName, typeface);

			return typeface;
		}
	}
}
