/*
 * Click listener that does nothing, set on rows whose app hasn't loaded yet.
 */
package talroVel.module.more;

import android.view.View;

class NoOpClickListener implements View.OnClickListener{
	final MoreAdapter adapter;

	NoOpClickListener(MoreAdapter a){adapter=a;}
	
	@Override
	public void onClick(View v) {
		//NO OP
	}

}
