/*
 * Open-animation listener for the MoPub ad screen. It ignores the activity it is given and does
 * nothing on any animation event.
 */
package com.facebook.internal;

import android.view.animation.Animation;

import com.lansaria.ads.view.FullMopubActivity;

/**
 * Listener of the ad screen's open animation.
 */
public class jl implements Animation.AnimationListener {
    public jl(FullMopubActivity activity) {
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
