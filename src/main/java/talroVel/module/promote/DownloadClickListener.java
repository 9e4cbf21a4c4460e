/*
 * Download-button handler for a promote pane. It first opens the market page for the promoted
 * app's id, then dismisses the pane as the cancel button does: through DownloadHideListener when a
 * hide animation is set, or at once otherwise. The dismiss callback, when given, runs only after
 * the pane is removed.
 */
package talroVel.module.promote;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import talroVel.basic.BasicGameActivity;
import talroVel.module.ShareHelper;

class DownloadClickListener implements View.OnClickListener {
	final PromoteShowTask owner;
	private final BasicGameActivity activity;
	private final AppInfo info;
	private final Animation animation;
	private final View view;
	private final ViewGroup group;
	private final DismissCallback listener;

	DownloadClickListener(PromoteShowTask o,BasicGameActivity ba,AppInfo app,Animation a,View v,ViewGroup g,DismissCallback l){
		owner=o;
		activity=ba;
		info=app;
		animation=a;
		view=v;
		group=g;
		listener=l;
	}
	
	@Override
	public void onClick(View v) {
		ShareHelper.openMarket(
				activity,
				info.getId());
		if(animation!=null){
			animation.setAnimationListener(
					new DownloadHideListener(
					this,view,group,listener));
			view.startAnimation(animation);
		}else{
			//将控件从屏幕中撤去
			view.setVisibility(View.GONE);
			group.removeView(view);
			if(listener!=null)
				listener.onDismissed();
		}
		
	}

}
