package com.qualalor.crosspromotion.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.f;
import android.support.g;
import android.support.h;
import android.support.i;
import android.support.k;
import android.support.l;
import android.support.m;
import android.support.n;
import android.support.o;
import android.support.q;
import android.support.r;
import android.support.s;
import android.support.t;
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

public class CrossPromotionActivity extends Activity implements h {

	private Activity activity;
	private boolean openAnimationPending = true;
	private boolean closeAllowed = false;
	private ViewPager viewPager = null;
	private View progressBar;
	private ImageView imageView = null;
	private LinearLayout pointContainer;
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
		return object.closeAllowed = true;
	}

	public static void notifyAndFinish(CrossPromotionActivity object) {
		Activity activity = object;
		g eventBus = g.a();
		eventBus.a("HTTP_GET_APPINFO_END", object);
		activity.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideSystemUi();
		activity = this;

		g eventBus = g
				.a();
		String type = "HTTP_GET_APPINFO_END";
		h listener = this;
		if (!TextUtils.isEmpty(type) && listener != null) {
			ArrayList list;
			if (eventBus.a_3.containsKey(type)) {
				list = (ArrayList) eventBus.a_3.get(type);
			} else {
				list = new ArrayList<>(1);
				eventBus.a_3.put(type, list);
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
		if (isExit) {
			exitContainer.setVisibility(View.VISIBLE);
			btnClose.setVisibility(View.GONE);
		} else {
			exitContainer.setVisibility(View.GONE);
			btnClose.setVisibility(View.VISIBLE);
		}
		btnClose.setOnClickListener(new k(this));
		btnClose2.setOnClickListener(new l(this));
		btnCancel.setOnClickListener(new m(this));

		viewPager.addOnPageChangeListener(new t(this));
		s pagerAdapter = new s(this);
		viewPager.setAdapter(pagerAdapter);

		if (openAnimationPending) {
			Animation openAnim = AnimationUtils.loadAnimation(activity,
					ViewAttrIds.open_view);
			openAnim.setAnimationListener(new n(this));
			animView.startAnimation(openAnim);
			openAnimationPending = false;
		}
		openInUiThread(activity);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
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
		getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			hideSystemUi();
		}
	}

	private void playCloseAnimation() {
		if (closeAllowed) {
			closeAllowed = false;
			View animView = findViewById(ViewIds.anim_view);
			g eventBus = g
					.a();
			eventBus.a("HTTP_GET_APPINFO_END", this);
			Animation closeAnim = AnimationUtils.loadAnimation(activity,
					ViewAttrIds.close_view);
			closeAnim.setAnimationListener(new o(this,
					animView));
			animView.startAnimation(closeAnim);
		}
	}

	private void openInUiThread(Activity activity) {
		activity.runOnUiThread(new q(this, activity));
	}

	@Override
	public final void a(i event) {
		if (event != null) {
			if (event.o == f.m) {
				openInUiThread(activity);
			} else if (event.o == f.n) {
				activity.runOnUiThread(new r(this));
			}
		}
	}
}
