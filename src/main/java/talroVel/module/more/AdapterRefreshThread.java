package talroVel.module.more;

/**
 * Polls every 200 ms until all entries load or the screen finishes, notifying the list on the UI
 * thread when the count grows.
 */
class AdapterRefreshThread extends Thread{
	final MoreAdapter adapter;

	AdapterRefreshThread(MoreAdapter a){adapter=a;}
	
	@Override
	public void run() {
		while (adapter.loadedCount<adapter.apps.length&&!adapter.activity.isFinishing()) {
			//查看当前是否有额外载入
			int count=adapter.countLoaded();

			if(count>adapter.loadedCount){
				adapter.loadedCount=count;
				//在UI线程中执行刷新操作
				adapter.activity.runOnUiThread(new NotifyRunnable(this));
			}
			try {
				sleep(200L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

}
