/*
 * Animation listener for the download path: when the hide animation ends it clears the animation
 * from the pane, hides the pane, removes it from its parent and calls the dismiss callback if set.
 * It handles the end exactly as CancelHideListener does.
 */
package talroVel.module.promote;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class DownloadHideListener implements Animation.AnimationListener{
	final DownloadClickListener owner;
	private final View view;
	private final ViewGroup parent;
	private final DismissCallback listener;

	DownloadHideListener(DownloadClickListener o,View v,ViewGroup p,DismissCallback l){
		owner=o;
		view=v;
		parent=p;
		listener=l;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		view.clearAnimation();
		view.setVisibility(View.GONE);
		parent.removeView(view);
		if(listener!=null){
			listener.onDismissed();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		//do nothing
	}

	@Override
	public void onAnimationStart(Animation animation) {
		//do nothing
	}

}
