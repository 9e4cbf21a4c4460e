/*
 * Click listener that closes the given MoreActivity; it is used for the back button.
 */
package talroVel.module.more;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
	final MoreActivity activity;

	FinishClickListener(MoreActivity a){this.activity=a;}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
