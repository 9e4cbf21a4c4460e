/*
 * List adapter over AppInfoManager's app array, whose slots are filled by loader threads; an empty
 * slot shows a loading placeholder. The constructor decodes the row backgrounds once, reads the
 * array (which may wait on a network fetch), records the filled count and starts
 * AdapterRefreshThread. That thread polls countLoaded and has the list rebound on the UI thread as
 * slots fill. Rows are recycled through a ViewHolder kept as the view's tag.
 */
package talroVel.module.more;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavo.spaceJumper.R;

import talroVel.module.promote.AppInfo;
import talroVel.module.promote.AppInfoManager;

public class MoreAdapter extends BaseAdapter{
	/**
	 * These index into backgroundResIds and backgrounds, so their order must match the resource
	 * list.
	 */
	private final int BG_TOP=0,BG_MIDDLE=1,BG_BOTTOM=2,BG_ALL=3,BG_UNLOAD=4;
	private int[]backgroundResIds={
			R.drawable.award_item_rect_up,
			R.drawable.award_item_rect_mid,
			R.drawable.award_item_rect_down,
			R.drawable.award_item_rect_all,
			R.drawable.award_unload_icon,
	};
	private LayoutInflater inflater;
	private BitmapDrawable[] backgrounds;
	
	Activity activity;
	AppInfo [] apps;
	/**
	 * Last seen filled-slot count; the refresh thread updates it and stops once it reaches
	 * apps.length.
	 */
	int loadedCount=0;
	
	public MoreAdapter(Activity owner){
		activity=owner;
		inflater = owner.getLayoutInflater();
		Resources resources=owner.getResources();
		TypedValue value=new TypedValue();
		BitmapFactory.Options opts=new BitmapFactory.Options();
		backgrounds=new BitmapDrawable[backgroundResIds.length];
		for(int i=0;i<backgroundResIds.length;i++){
			resources.getValue(backgroundResIds[i], value, true);
			// A target density equal to the resource's own density means the bitmap is decoded
			// without scaling.
			opts.inTargetDensity=value.density;
			Bitmap b=BitmapFactory.decodeResource(resources, backgroundResIds[i], opts);
			backgrounds[i]=new BitmapDrawable(b);
		}
		apps=AppInfoManager.getInstance(owner).getAppInfos();
		// Null means neither the online list nor the cache was available, so no refresh thread
		// starts.
		if (apps != null) {
			loadedCount=countLoaded();
			//开启一个刷新线程
			new AdapterRefreshThread(this).start();
		}
	}
	
	/**
	 * Counts non-null slots because loaders fill them in any order; slots [a, null, c] give 2.
	 */
	final int countLoaded(){
		int count=0;
		for(int i=0;i<apps.length;i++){
			if(apps[i]!=null){
				count++;
			}
		}
		return count;
	}
	
	@Override
	public AppInfo getItem(int index) {
		return apps[index];
	}
	
	protected final boolean hasApps(){
		return apps!=null;
	}
	
	@Override
	public int getCount() {
		// Assumes apps is non-null; MoreActivity attaches the adapter only after hasApps.
		return apps.length;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int index, View view, ViewGroup group) {
		View localView=view;
		if(localView==null){
			ViewHolder holder=new ViewHolder(this);
			localView=inflater.inflate(R.layout.item, null, false);
			holder.icon=(ImageView)localView.findViewById(R.id.icon);
			holder.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
			holder.selectView=(ImageView)localView.findViewById(R.id.select);
			holder.backgroundView=(ImageView)localView.findViewById(R.id.background);
			holder.titleView=(TextView)localView.findViewById(R.id.title);
			holder.descriptionView=(TextView)localView.findViewById(R.id.description);
			holder.descriptionView.setSingleLine(false);
			holder.descriptionView.setMarqueeRepeatLimit(6);
			localView.setTag(holder);
		}
		ViewHolder holder=(ViewHolder)localView.getTag();
		final AppInfo app=getItem(index);

		if(app!=null){
			holder.icon.setImageBitmap(app.getIcon());
			holder.titleView.setText(app.getName());
			holder.descriptionView.setText(app.getDescription());
			holder.descriptionView.requestLayout();
			// A fresh listener is set on each bind so a recycled row never opens the previous app.
			holder.selectView.setOnClickListener(new ItemClickListener(this,app));
		}else{
			holder.icon.setImageDrawable(backgrounds[BG_UNLOAD]);
			holder.titleView.setText("loading");
			holder.descriptionView.setText("......");
			holder.selectView.setOnClickListener(new NoOpClickListener(this));
		}
		
		// A single row gets the all-round shape; otherwise the first row is top, the last bottom
		// and the rest middle, so three rows get top, middle, bottom.
		if (getCount() == 1)//只有一项
	      holder.backgroundView.setBackgroundDrawable(this.backgrounds[BG_ALL]);
	    else if (index == 0)//第一项
	      holder.backgroundView.setBackgroundDrawable(this.backgrounds[BG_TOP]);
	    else if (index == getCount() - 1)//末项
	      holder.backgroundView.setBackgroundDrawable(this.backgrounds[BG_BOTTOM]);
	    else
	    	holder.backgroundView.setBackgroundDrawable(this.backgrounds[BG_MIDDLE]);
	    
	    return localView;
	}

}
