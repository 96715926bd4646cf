/*
 * Shows a full-screen image read from a file path given in the launching intent, and plays an
 * opening animation on the container around the layout's root view. It also schedules a delayed
 * task from the intent's "closeTimer" value and passes "downLoadUrl" to the image's click
 * listener.
 */
package com.qualalor.nativeInterstitial;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.f;
import com.google.android.g;
import com.google.android.h;
import com.google.android.i;

import java.util.Timer;

import unnamed.AdAttrIds;
import unnamed.AdLayoutIds;
import unnamed.NativeInterstitialLayoutIds;

public class NativeInterstitialActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(NativeInterstitialLayoutIds.native_interstitial_view);

		View btnClose = this
				.findViewById(AdLayoutIds.btn_close);
		btnClose.setOnClickListener(new f(this));

		String url = getIntent()
				.getStringExtra("URL");
		String downLoadUrl = getIntent()
				.getStringExtra("downLoadUrl");
		int closeTimer = getIntent().getIntExtra(
				"closeTimer", 10);
		ImageView imageView = (ImageView) this
				.findViewById(AdLayoutIds.bg);
		// decodeFile yields null for an unreadable path, which leaves the image blank, and any
		// exception is swallowed so the screen still opens.
		try {
			imageView.setImageBitmap(BitmapFactory.decodeFile(url));
		} catch (Exception ex) {

		}
		imageView.setOnClickListener(new g(this,
				downLoadUrl));
		Timer timer = new Timer();
		// Timer runs the task on its own background thread, not on the UI thread.
		timer.schedule(new h(this), 1000 * closeTimer);

		// The animation starts on the root view's parent, so the whole container animates, not
		// just the root.
		Animation openAnim = AnimationUtils.loadAnimation(this,
				AdAttrIds.ad_open_view);
		openAnim.setAnimationListener(new i(this));

		((ViewGroup) this.findViewById(
				AdLayoutIds.root).getParent()).startAnimation(openAnim);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
}
