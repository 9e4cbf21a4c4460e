/*
 * Receives the filled app array once the loader threads report the whole list loaded.
 */
package talroVel.module.promote;

/**
 * app信息全部载入后执行回调
 */
interface AppInfoCallback{
	public void onAppInfosLoaded(AppInfo[] result);
}
