/*
 * Open-animation listener for the Facebook ad screen. It takes the activity but keeps no
 * reference, and every callback is empty.
 */
package com.facebook.internal;

import android.view.animation.Animation;

import com.lansaria.ads.view.FullFacebookActivity;

/**
 * Listener of the ad screen's open animation.
 */
public class jh implements Animation.AnimationListener {
    public jh(FullFacebookActivity activity) {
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
