package talroVel.module.promote;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

/**
 * One promoted app as the service lists it: keys id, name, description, icon and image (the last
 * two are image URLs).
 */
public class AppInfo {
	private final JSONObject obj;
	private Bitmap icon;
	private Bitmap promoteImage;
	
	public AppInfo(JSONObject obj){
		this.obj=obj;
	}
	
	/**
	 * Reads the icon and promote image from the given streams; a null stream is fetched from its
	 * URL instead.
	 */
	public void init(InputStream iconIn,InputStream imageIn){
		icon=load(iconIn,obj.optString("icon"));
		promoteImage=load(imageIn,obj.optString("image"));
	}
	
	private Bitmap load(InputStream in,String url){
		try {
			if(in==null)
				in=new URL(url).openStream();
			Bitmap b=BitmapFactory.decodeStream(in);
			in.close();
			return b;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public String getId(){
		return obj.optString("id");
	}
	
	public String getName(){
		return obj.optString("name");
	}
	
	public String getDescription(){
		return obj.optString("description");
	}
	
	public Bitmap getIcon(){
		return icon;
	}
	
	public Bitmap getPromoteImage(){
		return promoteImage;
	}
	
	public JSONObject getJSONObj(){
		return obj;
	}
}
