/*
 * Per-tick countdown for FullMopubActivity's close control. Each run hops to the UI thread and
 * lowers the countdown. While seconds remain, it shows the number left. At zero it hides the timer
 * container, shows the close image and cancels the given Timer, which must be the one that
 * schedules this task.
 */
package com.facebook.internal;

import android.view.View;

import com.lansaria.ads.view.FullMopubActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Counts down the seconds before the ad screen may be closed.
 */
public class ji extends TimerTask {
    private final FullMopubActivity activity;
    private final Timer timer;

    public ji(FullMopubActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        // The timer thread may not touch views, so the whole update is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FullMopubActivity.decrementCountdown(activity);
                int secondsLeft = FullMopubActivity.getCountdown(activity);
                if (secondsLeft > 0) {
                    FullMopubActivity.getCloseTimeView(activity).setText(secondsLeft + "");
                } else {
                    FullMopubActivity.getTimeContainer(activity).setVisibility(View.GONE);
                    FullMopubActivity.getCloseImageView(activity).setVisibility(View.VISIBLE);
                    timer.cancel();
                }
            }
        });
    }
}
