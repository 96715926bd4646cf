/*
 * Shows a full-screen MoPub native ad taken from the static sAdData slot, which must be filled
 * with setAdData before launch; without it, the activity finishes at once. onCreate builds the ad
 * view, binds it through a MoPubStreamAdPlacer, runs a close countdown from sAdData.at and plays
 * the open animation. Back is swallowed, the system bars stay hidden, and static helpers expose
 * the private countdown fields.
 */
package com.lansaria.ads.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.internal.ip;
import com.facebook.internal.ji;
import com.facebook.internal.jk;
import com.facebook.internal.jl;
import com.mopub.nativeads.MoPubStreamAdPlacer;
import com.mopub.nativeads.NativeAd;

import java.util.Timer;

import unnamed.AdAttrIds;
import unnamed.ViewIds;

public class FullMopubActivity extends Activity {

    private static ip sAdData;
    /**
     * Overwritten with sAdData.at before use, since onCreate returns early when no data is set.
     */
    private int secondsLeft = 3;

    private FrameLayout timeContainer;
    private ImageView closeImageView;
    private TextView closeTimeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideSystemUi();

        // With no ad data there is nothing to show, so the activity finishes and the slot stays
        // null.
        if (sAdData == null) {
            finish();
            if (sAdData != null) {
                sAdData.Z();
            }
            sAdData = null;
            return;
        }

        secondsLeft = sAdData.at;

        final NativeAd ad = sAdData.c;
        // The ad view becomes the whole content, so timeLayout, closeTime, closeImage, close_btn
        // and root must all exist inside it; each is used below without a null check.
        View adView = ad.createAdView(this, null);
        setContentView(adView);

        MoPubStreamAdPlacer placer = new MoPubStreamAdPlacer(this);
        placer.bindAdView(ad, adView);

        timeContainer = (FrameLayout) findViewById(ViewIds.timeLayout);
        closeTimeView = (TextView) findViewById(ViewIds.closeTime);
        closeImageView = (ImageView) findViewById(ViewIds.closeImage);
        if (secondsLeft > 0) {
            timeContainer.setVisibility(View.VISIBLE);
            closeImageView.setVisibility(View.GONE);
            closeTimeView.setText(secondsLeft + "");
            // Update every second
            final Timer countdown = new Timer();
            // Ticks every 1000 ms after a one-second delay on the Timer's background thread; the
            // Timer is handed to ji with this activity.
            countdown.schedule(new ji(this, countdown), 1000, 1000);
        } else {
            timeContainer.setVisibility(View.GONE);
            closeImageView.setVisibility(View.VISIBLE);
        }

        View closeBtn = findViewById(ViewIds.close_btn);
        // Leaf views inside the close button lose clickability while container views keep it;
        // setOnClickListener then makes the button itself clickable again.
        disableClickableRecursively(closeBtn);
        closeBtn.setOnClickListener(new jk(this, ad));

        // Always the generic open animation on root's parent; there is no per-style choice here.
        Animation animation = AnimationUtils.loadAnimation(this, AdAttrIds.ad_open_view);
        animation.setAnimationListener(new jl(this));
        ((ViewGroup) findViewById(ViewIds.root).getParent()).startAnimation(animation);
    }

    /**
     * Recurses depth-first and changes only non-group views, so a plain view passed in directly is
     * itself made non-clickable.
     */
    private void disableClickableRecursively(View viewItem){
        if (viewItem instanceof ViewGroup) {
            ViewGroup groupView = (ViewGroup) viewItem;
            for (int i = 0; i < groupView.getChildCount(); i++) {
                disableClickableRecursively(groupView.getChildAt(i));
            }
        } else {
            viewItem.setClickable(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Don't allow back to dismiss.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static slot accessors; clearAdData always returns null.
     */
    public static ip getAdData() {
        return sAdData;
    }

    public static ip clearAdData() {
        sAdData = null;
        return null;
    }

    public static void setAdData(ip adData) {
        sAdData = adData;
    }

    // Hiding system UI
    // ================================================================================
    private void hideSystemUi() {
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(flag);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Re-apply immersive mode whenever focus returns.
            hideSystemUi();
        }
    }

    /**
     * Returns the count before decrementing, so 1 returns 1 and leaves 0.
     */
    public static int decrementCountdown(FullMopubActivity activity) {
        return activity.secondsLeft--;
    }

    public static FrameLayout getTimeContainer(FullMopubActivity activity) {
        return activity.timeContainer;
    }

    public static ImageView getCloseImageView(FullMopubActivity activity) {
        return activity.closeImageView;
    }

    public static TextView getCloseTimeView(FullMopubActivity activity) {
        return activity.closeTimeView;
    }

    public static int getCountdown(FullMopubActivity activity) {
        return activity.secondsLeft;
    }

}
