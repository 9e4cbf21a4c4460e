/*
 * Animation listener for the cancel path: when the hide animation ends it clears the animation
 * from the pane, hides the pane, removes it from its parent and then calls the dismiss callback if
 * one was given.
 */
package talroVel.module.promote;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class CancelHideListener implements Animation.AnimationListener{
	final CancelClickListener owner;
	private final View view;
	private final ViewGroup parent;
	private final DismissCallback listener;

	CancelHideListener(CancelClickListener o, View v,ViewGroup p,DismissCallback l){
		owner=o;view=v;parent=p;listener=l;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		//将控件从屏幕中撤去
		view.clearAnimation();
		view.setVisibility(View.GONE);
		parent.removeView(view);
		if(listener!=null)
			listener.onDismissed();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// do nothing
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// do nothing
	}

}
