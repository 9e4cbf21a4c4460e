/*
 * Click listener bound to one list row's AppInfo; a click opens the market page for that app's id
 * through the adapter's activity.
 */
package talroVel.module.more;

import android.view.View;

import talroVel.module.ShareHelper;
import talroVel.module.promote.AppInfo;

class ItemClickListener implements View.OnClickListener{
	final MoreAdapter adapter;
	private final AppInfo info;

	ItemClickListener(MoreAdapter a,AppInfo info){adapter=a;this.info=info;}
	
	@Override
	public void onClick(View v) {
		//打开游戏下载页
		ShareHelper.openMarket(
			adapter.activity,
			info.getId()
		);
	}

}
