/*
 * Robolectric tests of the game's AppActivity and the helpers it calls. They cover screen setup
 * and the Flurry session following start and stop. They also cover in-app purchases, counted
 * through consumption log lines, and the store link, storage directory and IP helpers. The rest
 * check install-referrer handling and the value types of Firebase events built from JSON.
 */
package com.game.boomanddoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calbetor.lib.firebase.InstallBroadcastReceiver;
import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.AnalyticsHelper;
import unnamed.BillingHelper;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsTheGameScreen() {
        // The test application must be GameApplication, so its onCreate has already run.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child of the content view is expected to be the RelativeLayout the activity
        // adds.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof RelativeLayout);
        assertTrue(shadowOf(activity.progressDialog) != null);

        // The Flurry session is expected to end on stop and resume on start.
        assertTrue(FlurryAgent.isSessionActive());
        controller.stop();
        assertFalse(FlurryAgent.isSessionActive());
        controller.start();
        assertTrue(FlurryAgent.isSessionActive());
    }

    @Test
    public void buysAndConsumesItems() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The purchase result is printed to stdout, so stdout is captured here and restored in
        // finally.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            AppActivity.initIab("key");
            idle();
            // With no paid purchase, the progress dialog shows and then closes after idling, and
            // nothing is printed.
            AppActivity.buyItem("coins", "");
            assertTrue(activity.progressDialog.isShowing());
            idle();
            assertFalse(activity.progressDialog.isShowing());
            assertEquals("", printed.toString());

            // Once purchases are marked paid, buying prints nativePaySuccess and consumes the item
            // once.
            BillingHelper.setPurchasesPaid(true);
            AppActivity.buyItem("coins", "");
            idle();
            assertFalse(activity.progressDialog.isShowing());
            assertEquals("nativePaySuccess", printed.toString().trim());
            assertEquals(1, consumptions());

            // The two owned items are consumed when billing initialises again: the earlier 1 plus
            // 2 gives 3.
            BillingHelper.setPurchasesPaid(false);
            BillingHelper.addOwnedPurchase("gems");
            BillingHelper.addOwnedPurchase("lives");
            AppActivity.initIab("key");
            idle();
            assertEquals(3, consumptions());
        } finally {
            System.setOut(out);
            // Resets the shared billing flag even when an assertion fails.
            BillingHelper.setPurchasesPaid(false);
        }
    }

    /**
     * Counts the log lines under the game's tag that start with "Consumption successful".
     */
    private static int consumptions() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("boomanddoom")) {
            count += item.msg.startsWith("Consumption successful") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void helpersTheGameCalls() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity.rate();
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // rate() opens the store page for the game's own package.
        assertEquals("market://details?id=com.game.boomanddoom", market.getDataString());

        // When storage is mounted, getSDCardDir returns the external directory; when it is
        // removed, the app's files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), AppActivity.getSDCardDir());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals(activity.getFilesDir().getAbsolutePath(), AppActivity.getSDCardDir());
        // The expected local address in the test environment.
        assertEquals("0.0.0.0", AppActivity.getLocalIpAddress());
    }

    @Test
    public void installReferrerSetsUtmSource() {
        Map<String, String> properties = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).userProperties;
        properties.clear();
        // A direct call with an unrelated action, followed by a broadcast with an empty referrer,
        // must leave the properties empty.
        new InstallBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(Intent.ACTION_VIEW).putExtra("referrer", "utm_source=abc"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", ""));
        idle();
        assertTrue(properties.isEmpty());

        // Only utm_source's value is stored, under the key utm; utm_medium is ignored.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=abc&utm_medium=x"));
        idle();
        assertEquals("abc", properties.get("utm"));
    }

    @Test
    public void analyticsEventsKeepValueTypes() {
        Robolectric.buildActivity(AppActivity.class).setup();
        List<android.util.Pair<String, Bundle>> events =
                FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
        // Values keep their JSON types: 3 stays an int, 12345678901 becomes a long and 0.5 a
        // double.
        AnalyticsHelper.logEvent("level_end", "{\"name\":\"one\",\"stars\":3,\"score\":12345678901,\"ratio\":0.5}");
        Bundle bundle = events.get(events.size() - 1).second;
        assertEquals("level_end", events.get(events.size() - 1).first);
        assertEquals("one", bundle.get("name"));
        assertEquals(3, bundle.get("stars"));
        assertEquals(12345678901L, bundle.get("score"));
        assertEquals(0.5, bundle.get("ratio"));

        // Malformed JSON still logs the event, but with an empty bundle.
        AnalyticsHelper.logEvent("broken", "{name:");
        assertTrue(events.get(events.size() - 1).second.isEmpty());
    }

    /**
     * Runs all pending main-looper tasks, so posted callbacks and broadcasts complete.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
