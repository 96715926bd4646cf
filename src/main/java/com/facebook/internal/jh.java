package com.facebook.internal;

import android.view.animation.Animation;

import com.lansaria.ads.view.FullFacebookActivity;

/**
 * Listener of the ad screen's open animation.
 */
public class jh implements Animation.AnimationListener {
    private final FullFacebookActivity activity;

    public jh(FullFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
