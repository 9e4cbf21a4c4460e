/*
 * Shows a promote pane for the first promoted app not already installed. showPromote fetches the
 * available list on the calling thread and refuses when it is empty or the first entry lacks an
 * id, name or description. Otherwise it posts a PromoteShowTask to the UI thread.
 * showDefaultPromote passes the fade-and-scale animation sets built once in the static block.
 */
package talroVel.module.promote;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import talroVel.basic.BasicGameActivity;

import java.util.ArrayList;

/**
 * 负责展示更多游戏的推销界面。
 */
public class PromoteDisplay {

	/**
	 * Shared by every default call; PromoteShowTask resets them before each use so a previous
	 * run's state doesn't carry over.
	 */
	private static final AnimationSet showAnimation=new AnimationSet(true);
	private static final AnimationSet hideAnimation;
	static{
		//展示动画，变形
		Animation alpha=new AlphaAnimation(0, 1);
		alpha.setDuration(500);
		// Scales from nothing to full size about a pivot at 30% of the width and at the bottom
		// edge, over the same 500 ms as the fade.
		Animation scale=new ScaleAnimation(
				0, 1, 0, 1,Animation.RELATIVE_TO_SELF,
				0.3f,Animation.RELATIVE_TO_SELF,1f);
		scale.setDuration(500);
		showAnimation.addAnimation(alpha);
		showAnimation.addAnimation(scale);
		
		hideAnimation=new AnimationSet(true);
		alpha=new AlphaAnimation(1, 0);
		alpha.setDuration(500);
		scale=new ScaleAnimation(
				1, 0, 1, 0,Animation.RELATIVE_TO_SELF,
				0.3f,Animation.RELATIVE_TO_SELF,1f);
		scale.setDuration(500);
		hideAnimation.addAnimation(alpha);
		hideAnimation.addAnimation(scale);
	}
	/**
	 * 显示Promote
	 * @param activity 当前游戏的Activity
	 * @param showAnimation 展示动画（为{@code null}则表示不用动画）
	 * @param hideAnimation 隐藏动画（为{@code null}则表示不用动画）
	 * @param listener promote消失后的回调（可为{@code null}）
	 * @return 是否有可用Promote
	 */
	public static boolean showPromote(BasicGameActivity activity,Animation showAnimation,Animation hideAnimation,DismissCallback listener){
		// May block on the network the first time, so callers should be off the UI thread.
		ArrayList<AppInfo> a= AppInfoManager.getInstance(activity).getAvailableApps();
		
		if(a==null||a.isEmpty()){
			return false;
		}
		//调用UI线程执行View添加
		AppInfo ai=a.get(0);
		
		// An id equal to the literal text "null" is treated as missing, as is any null field.
		if(ai!=null&&(ai.getId()==null||ai.getId().equals("null")||
				ai.getName()==null||ai.getDescription()==null)){
				//信息不完整
				return false;
		}
		activity.runOnUiThread(new PromoteShowTask(showAnimation,hideAnimation,activity,ai,listener));
		return true;
	}
	
	/**
	 * 显示promote，使用默认动画效果。
	 * @param activity 当前Activity
	 * @param listener 回调函数（可为{@code null}）
	 * @return 是否显示了promote
	 */
	public static boolean showDefaultPromote(BasicGameActivity activity,DismissCallback listener){
		return showPromote(
				activity,
				showAnimation,
				hideAnimation,
				listener
		);
	}
	
}
