/*
 * Robolectric tests for the house-ad fallback shown by CCHomeAdsActivity. Setup launches the game
 * offline and writes a 160x240 PNG at one house ad's cache path. It then loads a config with a
 * one-second close timer, drains the started activities and clears the logged events. The tests
 * cover the fallback from showAdByFullScreen, taps in the close corner versus elsewhere, the timed
 * close, and an immediate finish when no ad qualifies.
 */
package com.evreNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;

import com.game.boomanddoom.AppActivity;
import com.google.android.j;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdTracker;
import unnamed.InterstitialManager;

@RunWith(RobolectricTestRunner.class)
public class CCHomeAdsActivityTest {
    /**
     * Never fetched; only its hash names the cached image file.
     */
    private static final String IMAGE = "http://img/home.png";
    private static final String LINK = "market://details?id=com.example.home";
    private Application app;
    private AppActivity game;

    @Before
    public void launchGame() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // offline: no Facebook or MoPub ad, so the house ad is the fallback
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // j.a maps the URL to its cache path, so this is the file that AdTracker.getCurrent checks
        // for.
        File image = new File(j.a(IMAGE));
        image.getParentFile().mkdirs();
        // At 160x240, the close corner is min(160,240)/8 = 20 pixels.
        ImageIO.write(new BufferedImage(160, 240, BufferedImage.TYPE_INT_RGB), "png", image);
        // false skips writing the JSON to disk. The missing weight and step fall back to 1 and 0.
        InterstitialManager.getConfig().a("{\"closeTimer\":1,\"ads\":[{\"packageName\":\"com.example.home\","
                + "\"storeUrl\":\"" + LINK + "\",\"imageUrl\":\"" + IMAGE + "\"}]}", false);
        // Discards the activities started while the game launched, so each test sees only its own.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        // Clears the fake analytics log, so lastEvent returns only events logged by the test.
        FirebaseAnalytics.getInstance(app).events.clear();
    }

    @Test
    public void fullScreenAdFallsBackToTheHouseAd() {
        // Resets AppActivity's last interstitial time before asking for a full-screen ad.
        AppActivity.lastInterstitialTime = 0;
        AppActivity.showAdByFullScreen();
        // Runs the posted main-thread work, so the activity start gets recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CCHomeAdsActivity.class.getName(), intent.getComponent().getClassName());
        CCHomeAdsActivity ad = Robolectric.buildActivity(CCHomeAdsActivity.class, intent).setup().get();
        assertFalse(ad.isFinishing());
        // The top-right 20x20 square of the 160x240 image.
        assertEquals(new Rect(140, 0, 160, 20), AdTracker.closeRect);
        assertEquals("home_ad_show", lastEvent().first);
    }

    @Test
    public void tapClosesInTheCornerAndOpensTheLinkElsewhere() {
        CCHomeAdsActivity ad = show();
        // (155,5) lies inside closeRect, which spans x 140..160 and y 0..20, so the tap closes the
        // ad and starts nothing.
        tap(ad, 155, 5);
        assertTrue(ad.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        ad = show();
        // (80,120) lies outside the corner but inside clickRect, so the tap opens the store link
        // and logs a click.
        tap(ad, 80, 120);
        assertTrue(ad.isFinishing());
        // The link is checked on the game activity rather than the application.
        Intent link = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(LINK, link.getDataString());
        Pair<String, Bundle> event = lastEvent();
        assertEquals("home_ad_click", event.first);
        assertEquals("com.example.home", event.second.getString("packageName"));
    }

    @Test
    public void closesAfterTheDelay() throws Exception {
        CCHomeAdsActivity ad = show();
        assertFalse(ad.isFinishing());
        // 1.5 s is longer than the 1 s closeTimer, which becomes a closeDelay of 1000 ms.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void finishesAtOnceWithoutAnAdToShow() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.home";
        // With the ad's package installed, getCurrent skips the only ad and returns null.
        shadowOf(app.getPackageManager()).installPackage(installed);
        // finish() in onCreate: Android runs no further lifecycle step
        assertTrue(Robolectric.buildActivity(CCHomeAdsActivity.class).create().get().isFinishing());
    }

    private CCHomeAdsActivity show() {
        return Robolectric.buildActivity(CCHomeAdsActivity.class).setup().get();
    }

    private static void tap(CCHomeAdsActivity ad, int x, int y) {
        // Scales image pixel coordinates by the view's scale factors to get touch coordinates.
        ad.adView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * ad.adView.scaleX, y * ad.adView.scaleY, 0));
    }

    /**
     * Returns the most recent pair of event name and bundle recorded by the fake
     * FirebaseAnalytics.
     */
    private Pair<String, Bundle> lastEvent() {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).events;
        return events.get(events.size() - 1);
    }
}
