/*
 * Posted to the UI thread to make the watched adapter's list rebind its rows.
 */
package talroVel.module.more;

class NotifyRunnable implements Runnable{
	final AdapterRefreshThread watcher;

	NotifyRunnable(AdapterRefreshThread t){watcher=t;}
	
	@Override
	public void run() {
		watcher.adapter.notifyDataSetChanged();
	}
}
