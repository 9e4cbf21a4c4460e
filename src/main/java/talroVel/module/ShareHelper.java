/*
 * Static helpers that start other screens through intents: a market details page for a given
 * package id, the same page for this app so it can be rated, a plain-text share offered through a
 * chooser, and the in-app MoreActivity list.
 */
package talroVel.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import talroVel.basic.Scene;
import talroVel.module.more.MoreActivity;

/**
 * 实现分享、评分等功能的Helper
 */
public class ShareHelper {
	
	/**
	 * 打开对应游戏主页
	 * @param activity
	 * @param pkgId 包名
	 */
	public static void openMarket(Activity activity,String pkgId){
        Uri uri = Uri.parse("market://details?id="+pkgId);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
        
	}
	
	/**
	 * This is an explicit intent, so c must be an activity this app declares.
	 */
	private static void launch(Context a,Class c){
		a.startActivity(new Intent(a, c));
	}

	/**
	 * 评价游戏
	 * 
	 * @param a 当前场景
	 */
	static public void rateApp(Scene a){
			
	    Uri uri = Uri.parse("market://details?id=" + a.getActivity().getPackageName());
	    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    a.getActivity().startActivity(intent);
	}

	/**
	 * 分享游戏
	 * @param a 当前场景
	 */
	static public void shareApp(Scene a){
		
		Intent localIntent = new Intent(Intent.ACTION_SEND);
	    localIntent.setType("text/plain");
	    localIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
	    // The message carries this app's own package name, so it always links to the running app.
	    localIntent.putExtra(Intent.EXTRA_TEXT, "Have a try! https://market.android.com/details?id=" + a.getActivity().getPackageName() + "&feature=search_result");
	    a.getActivity().startActivity(Intent.createChooser(localIntent, "Share"));
	}

	/**
	 * 查看更多
	 * @param a 当前场景
	 */
	static public void openMore(Scene a){

		launch(a.getActivity(), MoreActivity.class);
	}
	
}
