/*
 * Background task that fills AppInfoManager's cached list early by calling getAppInfos once.
 */
package talroVel.module.promote;

import android.content.Context;

class PreloadTask implements Runnable {
	private final Context context;

	PreloadTask(Context c){
		context=c;
	}
	
	@Override
	public void run() {
		AppInfoManager.getInstance(context).getAppInfos();
	}

}
