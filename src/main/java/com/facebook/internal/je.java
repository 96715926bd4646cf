/*
 * Per-tick countdown for FullFacebookActivity's close control. Each run hops to the UI thread and
 * lowers the activity's countdown. While seconds remain, it shows the number left. At zero it
 * hides the timer container, shows the close image and cancels the Timer it was given, which must
 * be the Timer that schedules this task.
 */
package com.facebook.internal;

import android.view.View;

import com.lansaria.ads.view.FullFacebookActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Counts down the seconds before the ad screen may be closed.
 */
public class je extends TimerTask {
    private final FullFacebookActivity activity;
    private final Timer timer;

    public je(FullFacebookActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's background thread, so the view changes are posted to the
        // UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FullFacebookActivity.decrementCountdown(activity);
                int secondsLeft = FullFacebookActivity.getCountdown(activity);
                if (secondsLeft > 0) {
                    FullFacebookActivity.getCloseTimeView(activity).setText(secondsLeft + "");
                } else {
                    FullFacebookActivity.getTimeContainer(activity).setVisibility(View.GONE);
                    FullFacebookActivity.getCloseImageView(activity).setVisibility(View.VISIBLE);
                    timer.cancel();
                }
            }
        });
    }
}
