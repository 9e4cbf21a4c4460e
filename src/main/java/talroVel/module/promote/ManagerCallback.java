/*
 * Completion callback for online loads that writes the finished app array to the local cache.
 */
package talroVel.module.promote;

class ManagerCallback implements AppInfoCallback{
	
	final AppInfoManager manager;

	ManagerCallback(AppInfoManager a){this.manager=a;}
	
	@Override
	public void onAppInfosLoaded(AppInfo[] result) {
		manager.saveCache(result);
	}

}
