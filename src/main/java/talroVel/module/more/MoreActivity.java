/*
 * Full-screen, screen-on activity listing promoted apps. It builds a MoreAdapter, and only when
 * the adapter has an app array does it attach a banner header and the adapter to the list. The
 * back button, if the layout has one, finishes the activity.
 */
package talroVel.module.more;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.cylavo.spaceJumper.R;

public class MoreActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.more);
		ListView listView = (ListView) findViewById(R.id.listView);
		MoreAdapter adapter = new MoreAdapter(this);
	    // With no app array the list is left without an adapter, since getCount would dereference
	    // the null array.
	    if (listView != null && adapter.hasApps()) {
	      View header = this.getLayoutInflater().inflate(R.layout.item2, null, false);
	      ImageView imageView = (ImageView)header.findViewById(R.id.image);
	      imageView.setImageResource(R.drawable.award_free_games);
	      // The header is added before setAdapter, as older ListView versions require; false makes
	      // the banner unselectable.
	      listView.addHeaderView(header, null, false);
	      listView.setAdapter(adapter);
	      listView.setDividerHeight(-1);
	      listView.setCacheColorHint(Color.TRANSPARENT);
	    }

	    ImageView backButton = (ImageView)findViewById(R.id.back_button);
	    if (backButton != null) {
	      backButton.setOnClickListener(new FinishClickListener(this));

	      backButton.setSoundEffectsEnabled(true);
	    }
	}
	
}
