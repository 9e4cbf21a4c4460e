/*
 * Runs on the UI thread to add the promote layout to the activity's root layout and start the show
 * animation on its pane. It wires the cancel and download buttons with the hide animation and the
 * dismiss callback, then fills in the app's icon, name and description.
 */
package talroVel.module.promote;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavo.spaceJumper.R;

import talroVel.basic.BasicGameActivity;

class PromoteShowTask implements Runnable {
	private final Animation inAnimation;
	private final Animation outAnimation;
	private final BasicGameActivity activity;
	private final AppInfo info;
	private final DismissCallback listener;

	PromoteShowTask(Animation inAnimation,Animation outAnimation,BasicGameActivity ea, AppInfo ai,DismissCallback l){
		this.inAnimation=inAnimation;
		this.outAnimation=outAnimation;
		activity=ea;
		info=ai;
		listener=l;
	}
	
	@Override
	public void run() {
		// The animations may be shared objects reused across shows; resetting rewinds any earlier
		// run before they start again.
		if(inAnimation!=null)
			inAnimation.reset();
		if(outAnimation!=null)
			outAnimation.reset();
		ViewGroup parent=activity.getRootLayout();
		// attachToRoot false lets the parent supply layout params while the view is added
		// explicitly on the next line.
		View root=activity.getLayoutInflater().inflate(R.layout.promote,
				parent,false);
		parent.addView(root);
		View pane=root.findViewById(R.id.p_pane);
		if(inAnimation!=null)
			pane.startAnimation(inAnimation);
		pane.findViewById(R.id.p_cancel).setOnClickListener(
				new CancelClickListener(
						this,
						outAnimation,
						pane,
						parent,
						listener));
		pane.findViewById(R.id.p_download).setOnClickListener(
				new DownloadClickListener(
						this,
						activity,
						info,
						outAnimation,
						pane,
						parent,
						listener));
		((ImageView)pane.findViewById(R.id.p_icon)).setImageBitmap(info.getIcon());
		((TextView)pane.findViewById(R.id.p_title)).setText(info.getName());
		((TextView)pane.findViewById(R.id.p_desc)).setText(info.getDescription());
		
	}

}
