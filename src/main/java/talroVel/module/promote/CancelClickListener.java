/*
 * Cancel-button handler for a shown promote pane. With a hide animation it plays it and lets
 * CancelHideListener remove the pane at the end; without one it hides and removes the pane at
 * once. Either way the dismiss callback, if any, runs after removal.
 */
package talroVel.module.promote;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class CancelClickListener implements View.OnClickListener{
	final PromoteShowTask owner;
	private final Animation animation;
	private final View view;
	private final ViewGroup group;
	private final DismissCallback listener;

	CancelClickListener(PromoteShowTask o,Animation a,View v, ViewGroup g,DismissCallback l){
		owner=o;
		animation=a;
		view=v;
		group=g;
		listener=l;
	}
	
	
	@Override
	public void onClick(View v) {
		if(animation!=null){
			animation.setAnimationListener(new CancelHideListener(this,view,group,listener));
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
