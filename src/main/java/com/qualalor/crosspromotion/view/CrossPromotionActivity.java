/*
 * Shows a full-screen pager of promoted items. It is built on the UI thread at startup and rebuilt
 * whenever the shared EventBus reports success for the "HTTP_GET_APPINFO_END" event. The activity
 * registers for that event in onCreate and unregisters before closing, both in playCloseAnimation
 * and in notifyAndFinish. The static accessors hand its views, item list and flags to the
 * listeners and runnables created in onCreate. Back presses and tryClose only start the close
 * animation after closeAllowed has been set through allowClose.
 */
package com.qualalor.crosspromotion.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.AnimationEndListener;
import android.support.BuildPagesRunnable;
import android.support.CloseAndNotifyListener;
import android.support.Event;
import android.support.EventBus;
import android.support.EventListener;
import android.support.EventType;
import android.support.HideViewAnimationListener;
import android.support.LoadFailedToastRunnable;
import android.support.PageChangeListener;
import android.support.PagePagerAdapter;
import android.support.PromotionBackListener;
import android.support.PromotionCloseListener;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.ViewAttrIds;
import unnamed.ViewIds;
import unnamed.LayoutIds;

public class CrossPromotionActivity extends Activity implements EventListener {

	private Activity activity;
	/**
	 * Starts true for each instance and is cleared once the open animation starts, so it plays
	 * only once.
	 */
	private boolean openAnimationPending = true;
	/**
	 * Gate for the close animation; playCloseAnimation resets it, so a second back press during
	 * the close does nothing.
	 */
	private boolean closeAllowed = false;
	private ViewPager viewPager = null;
	private View progressBar;
	private ImageView imageView = null;
	private LinearLayout pointContainer;
	/**
	 * Raw list handed out by reference through getItems; this class never adds to it itself.
	 */
	private ArrayList items = new ArrayList();

	public static Activity getActivity(CrossPromotionActivity object) {
		return object.activity;
	}

	public static ViewPager getViewPager(CrossPromotionActivity object) {
		return object.viewPager;
	}

	public static View getProgressBar(CrossPromotionActivity object) {
		return object.progressBar;
	}

	public static ImageView getImageView(CrossPromotionActivity object) {
		return object.imageView;
	}

	public static ImageView setImageView(CrossPromotionActivity object,
			ImageView i) {
		object.imageView = i;
		return i;
	}

	public static LinearLayout getPointContainer(CrossPromotionActivity object) {
		return object.pointContainer;
	}

	public static ArrayList getItems(CrossPromotionActivity object) {
		return object.items;
	}

	public static void tryClose(CrossPromotionActivity object) {
		object.playCloseAnimation();
	}

	public static boolean allowClose(CrossPromotionActivity object) {
		// The assignment expression always evaluates to true.
		return object.closeAllowed = true;
	}

	public static void notifyAndFinish(CrossPromotionActivity object) {
		Activity activity = object;
		EventBus eventBus = EventBus.getInstance();
		// Unregistering before finish keeps the bus from holding or notifying a finished activity.
		eventBus.removeListener("HTTP_GET_APPINFO_END", object);
		activity.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideSystemUi();
		activity = this;

		EventBus eventBus = EventBus
				.getInstance();
		String type = "HTTP_GET_APPINFO_END";
		EventListener listener = this;
		// Both checks always pass here. The listener is appended to the bus's list for the key,
		// and a one-slot list is created the first time the key is seen.
		if (!TextUtils.isEmpty(type) && listener != null) {
			ArrayList list;
			if (eventBus.listeners.containsKey(type)) {
				list = (ArrayList) eventBus.listeners.get(type);
			} else {
				list = new ArrayList<>(1);
				eventBus.listeners.put(type, list);
			}
			list.add(listener);
		}
		boolean isExit = false;

		Intent intent = getIntent();
		if (null != intent) {
			isExit = intent
					.getBooleanExtra("isExit", false);
		}

		setContentView(LayoutIds.cross_promotion_view);

		pointContainer = (LinearLayout) findViewById(ViewIds.point_container);
		viewPager = (ViewPager) findViewById(ViewIds.view_pager);
		progressBar = findViewById(ViewIds.progressBar);

		FrameLayout btnClose = (FrameLayout) findViewById(ViewIds.btn_close);
		View animView = findViewById(ViewIds.anim_view);
		FrameLayout exitContainer = (FrameLayout) findViewById(ViewIds.exit_container);
		ImageView btnClose2 = (ImageView) findViewById(ViewIds.btn_quit);
		ImageView btnCancel = (ImageView) findViewById(ViewIds.btn_cancel);
		exitContainer.setClickable(false);
		// An "isExit" extra of true shows the exit container with its quit and cancel buttons and
		// hides the close button; false or a missing extra does the reverse.
		if (isExit) {
			exitContainer.setVisibility(View.VISIBLE);
			btnClose.setVisibility(View.GONE);
		} else {
			exitContainer.setVisibility(View.GONE);
			btnClose.setVisibility(View.VISIBLE);
		}
		btnClose.setOnClickListener(new PromotionCloseListener(this));
		btnClose2.setOnClickListener(new CloseAndNotifyListener(this));
		btnCancel.setOnClickListener(new PromotionBackListener(this));

		viewPager.addOnPageChangeListener(new PageChangeListener(this));
		PagePagerAdapter pagerAdapter = new PagePagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);

		if (openAnimationPending) {
			Animation openAnim = AnimationUtils.loadAnimation(activity,
					ViewAttrIds.open_view);
			openAnim.setAnimationListener(new AnimationEndListener(this));
			animView.startAnimation(openAnim);
			openAnimationPending = false;
		}
		// Builds the pages at once; onEvent rebuilds them after each successful request.
		openInUiThread(activity);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Consuming the key stops the default finish, so back can only close via the
			// animation, and does nothing while closeAllowed is false.
			playCloseAnimation();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private void hideSystemUi() {
		int systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		// Hides the status and navigation bars; sticky immersive lets a swipe show them only
		// briefly.
		getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// Reapplied on regaining focus because the bars can return while another window has
			// focus.
			hideSystemUi();
		}
	}

	private void playCloseAnimation() {
		if (closeAllowed) {
			closeAllowed = false;
			View animView = findViewById(ViewIds.anim_view);
			EventBus eventBus = EventBus
					.getInstance();
			eventBus.removeListener("HTTP_GET_APPINFO_END", this);
			Animation closeAnim = AnimationUtils.loadAnimation(activity,
					ViewAttrIds.close_view);
			closeAnim.setAnimationListener(new HideViewAnimationListener(this,
					animView));
			animView.startAnimation(closeAnim);
		}
	}

	private void openInUiThread(Activity activity) {
		activity.runOnUiThread(new BuildPagesRunnable(this, activity));
	}

	@Override
	public final void onEvent(Event event) {
		if (event != null) {
			if (event.type == EventType.REQUEST_SUCCESS) {
				openInUiThread(activity);
			} else if (event.type == EventType.REQUEST_FAILED) {
				activity.runOnUiThread(new LoadFailedToastRunnable(this));
			}
		}
	}
}
