/*
 * Main activity that registers resources and loads four persisted objects in loadResources, then
 * builds the banner, its two layout anchors and its slide animations in onCreate. The ad and
 * leaderboard methods post runnables to the UI thread, and those runnables work directly on this
 * class's package-private view fields. onPause writes the same four objects back, so the static
 * fields are the single shared copy that scenes read and change between loads and saves.
 */
package com.cylavo.spaceJumper;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.google.ads.AdView;
import com.cylavo.superman.game.ScoreManage;
import com.cylavo.superman.interfaces.JewelsManage;
import com.cylavo.superman.interfaces.StoryScene;

import talroVel.basic.BasicGameActivity;
import talroVel.basic.ObjectStore;
import talroVel.basic.ScreenInfo;
import talroVel.extend.count.Interpolators;
import talroVel.module.promote.AppInfoManager;
import talroVel.opengl.ImageRegistry;

import java.lang.reflect.Field;

/**
 * 主Activity
 */
public class Main extends BasicGameActivity {
	/**
	 * Static, so every scene reaches the same instances; loadResources assigns them and onPause
	 * saves them.
	 */
	public static ScoreManage scoreManage;
	public static Settings settings;
	public static JewelsManage jewelsManage;
	public static RateData rateData;
	public static int slideDistance;
	/**
	 * 广告元素
	 */
	AdView adView;
	/**
	 * Package-private so the show and hide runnables can cancel, reset and start them; both are
	 * shared by every call.
	 */
	Animation slideInAnimation;
	Animation slideOutAnimation;
	/**
	 * ShowAdCenterRunnable and HideAdRunnable use the centre anchor; ShowAdLeftRunnable and the
	 * initial layout use the left one.
	 */
	RelativeLayout.LayoutParams bottomCenterParams;
	RelativeLayout.LayoutParams bottomLeftParams;

	/**
	 * 重载父函数，把资源添加到资源管理器
	 */
	@Override
	protected void loadResources() {
		// getFields returns every public field of ResourceIds, in no guaranteed order, and each is
		// registered as a one-element int array.
		for (Field field : ResourceIds.class.getFields()) {
			try {
				// For a static field getInt ignores its object argument, so passing the class
				// object works.
				getResourceManager().add(new int[] { field.getInt(ResourceIds.class) });
			}
			catch (IllegalArgumentException e) {
				// A field that cannot be read is printed and skipped; the loop goes on with the
				// rest.
				e.printStackTrace();
			}
			catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		// These are exactly the four objects that onPause saves.
		settings = (Settings) ObjectStore.load(this, Settings.class);
		scoreManage = (ScoreManage) ObjectStore.load(this,
				ScoreManage.class);
		jewelsManage = (JewelsManage) ObjectStore.load(this,
				JewelsManage.class);
		rateData = (RateData) ObjectStore.load(this, RateData.class);
	}

	/**
	 * 重载父函数，设置初始场景
	 */
	@Override
	protected void createStartScene() {
		currentScene = new StoryScene(this);
	}

	@Override
	protected void setupImageSource() {
		ImageRegistry.setSource(new TextureConfig());
	}

	/**
	 * Each of these methods only posts a runnable, so it can be called from any thread while the
	 * view changes run on the UI thread.
	 */
	public void showAdLeft() {
		runOnUiThread(new ShowAdLeftRunnable(this));
	}

	public void showAdCenter() {
		runOnUiThread(new ShowAdCenterRunnable(this));
	}

	public void hideAd() {
		runOnUiThread(new HideAdRunnable(this));
	}

	/**
	 * synchronized covers only the posting; the activity itself starts later on the UI thread.
	 */
	public synchronized void openLeaderboard() {
		runOnUiThread(new OpenLeaderboardRunnable(this));
	}

	/**
	 * 重载父函数，完成初始化工作
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.scoreloop.client.android.ui.a.a(R.drawable.icon); //Set default score loop icon
		bottomCenterParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bottomCenterParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomCenterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bottomLeftParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bottomLeftParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomLeftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// The banner starts INVISIBLE at the bottom-left and becomes visible only through a show
		// runnable.
		adView = new AdView(this, com.google.ads.d.a, "YOUR_AD_UNIT_ID");
		adView.setLayoutParams(bottomLeftParams);
		adView.setGravity(Gravity.CENTER);
		adView.setVisibility(View.INVISIBLE);
		getRootLayout().addView(adView);
		// slideDistance is in pixels: 80 when the density is at least 240 dpi, else 54. Slide-in
		// starts that far below the rest position and ends there. Slide-out is the reverse, and
		// each takes 2000 ms.
		if (ScreenInfo.getDensityDpi() >= DisplayMetrics.DENSITY_HIGH) {
			slideDistance = 80;
		}
		else {
			slideDistance = 54;
		}
		// The animations move only the drawing, not the layout position, which is why the hide
		// path finishes by setting the view GONE.
		slideInAnimation = new TranslateAnimation(0, 0, slideDistance, 0);
		slideInAnimation.setInterpolator(Interpolators.slideInterpolator);
		slideInAnimation.setDuration(2000);

		slideOutAnimation = new TranslateAnimation(0, 0, 0, slideDistance);
		slideOutAnimation.setInterpolator(Interpolators.slideInterpolator);
		slideOutAnimation.setDuration(2000);
		adView.a(new BannerAdListener(this));
		AppInfoManager.startPreload(this);
	}

	/**
	 * 每当暂停程序时，保存游戏信息
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Saving on every pause keeps the data even if Android later kills the process without
		// further callbacks.
		ObjectStore.save(this, rateData);
		ObjectStore.save(this, settings);
		ObjectStore.save(this, scoreManage);
		ObjectStore.save(this, jewelsManage);
	}

}
