/*
 * Holds one list row's child views, found once at inflation and stored as the row's tag, so
 * binding skips findViewById.
 */
package talroVel.module.more;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 此类缓存列表项中的{@link android.view.View}对象，
 * 避免每次显示时重复查找。
 */
class ViewHolder {
	final MoreAdapter adapter;
	ViewHolder(MoreAdapter a) {
		adapter=a;
	}
	/**
	 * 背景视图
	 */
	ImageView backgroundView;
	/**
	 * 标题视图
	 */
	TextView titleView;
	/**
	 * 图标视图
	 */
	ImageView icon;
	/**
	 * 选择视图
	 */
	ImageView selectView;
	/**
	 * 描述视图
	 */
	TextView descriptionView;
}
