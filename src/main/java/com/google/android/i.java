/*
 * Open-animation listener for the native interstitial. It keeps no reference to the activity, and
 * every callback does nothing.
 */
package com.google.android;

import android.app.Activity;
import android.view.animation.Animation;

/**
 * Listener of the native interstitial's open animation.
 */
public class i implements Animation.AnimationListener {
    public i(Activity activity) {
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
