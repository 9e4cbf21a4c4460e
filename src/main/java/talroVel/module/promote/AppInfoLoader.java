/*
 * Runnable that builds one AppInfo from one JSON array element on its own thread and stores it in
 * the matching slot of the shared results array.
 */
package talroVel.module.promote;

import org.json.JSONArray;
import org.json.JSONException;

class AppInfoLoader implements Runnable {
	final AppInfoManager manager;
	private final JSONArray array;
	private final int index;
	private final ImageSrcType srcType;
	private final AppInfo[] results;
	private final AppInfoCallback callback;

	AppInfoLoader(AppInfoManager m,JSONArray a,int i,ImageSrcType type,AppInfo[] temp,AppInfoCallback c){
		manager=m;array=a;index=i;srcType=type;results=temp;callback=c;
	}
	
	@Override
	public void run() {
		try {
			AppInfo a =manager.createAppInfo(array.getJSONObject(index),srcType);
			// The lock makes the slot store, the shared count increment and the completion check
			// one step, so concurrent loaders can't lose an increment.
			synchronized(results){
				results[index]=a;
				manager.loadedCount++;
				if(manager.loadedCount>=array.length()&&callback!=null){
					//全部加载完毕，调用可能存在的回调
					callback.onAppInfosLoaded(results);
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		System.gc();//触发一次GC
	}

}
