/*
 * Checks the full-screen and rewarded ad flow that the game exposes through static AppActivity
 * methods. showAdByFullScreen starts a Facebook screen, then a MoPub one while the next Facebook
 * ad loads, and nothing inside the interval set by lastInterstitialTime. The screens count down
 * before they can be closed. Each test builds the game activity and idles the main looper so ad
 * loads finish. tearDown idles again because loads and counts held in static state carry over into
 * the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.evreNix.FyEvreNix;
import com.game.boomanddoom.AppActivity;
import com.lansaria.ads.view.FullFacebookActivity;
import com.lansaria.ads.view.FullMopubActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdMediatorTest {

    @Before
    public void setUp() {
        Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        // With lastInterstitialTime at 0 the interval never blocks the first show; setting it to
        // now blocks it, as tested below.
        AppActivity.lastInterstitialTime = 0;
    }

    @After
    public void tearDown() {
        idle(); // lets the loads a test started finish, for the next test
    }

    @Test
    public void showsFacebookThenMopubAdAndClosesAfterCountdown() throws Exception {
        Intent facebookScreen = nextInterstitial(FullFacebookActivity.class);
        Intent mopubScreen = nextInterstitial(FullMopubActivity.class); // the next Facebook ad is still loading
        Activity facebook = Robolectric.buildActivity(FullFacebookActivity.class, facebookScreen).create().get();
        assertEquals("Test ad", text(facebook, ViewIds.native_ad_title));
        assertEquals("This is a Facebook test ad.", text(facebook, ViewIds.native_ad_body));
        assertEquals("Install now?", text(facebook, ViewIds.native_btn_title));
        countsDownThenCloses(facebook);

        Activity mopub = Robolectric.buildActivity(FullMopubActivity.class, mopubScreen).create().get();
        assertEquals("This is a MoPub test ad.", text(mopub, ViewIds.native_ad_body));
        countsDownThenCloses(mopub);
    }

    /**
     * Expects the text 3, then 2, 1 and finally the close image, and checks that each click before
     * the close image is ignored. Each step polls up to 60 times, 50 ms apart (about 3 s), idling
     * the looper so the timer's update is applied, until the shown text changes.
     */
    private static void countsDownThenCloses(Activity screen) throws InterruptedException {
        String shown = countdown(screen);
        assertEquals("3", shown);
        for (String next : new String[] {"2", "1", "close"}) {
            screen.findViewById(ViewIds.close_btn).performClick();
            assertFalse(screen.isFinishing());
            for (int wait = 0; wait < 60 && countdown(screen).equals(shown); wait++) {
                Thread.sleep(50); // the countdown ticks each second on a Timer thread
                idle();
            }
            shown = countdown(screen);
            assertEquals(next, shown);
        }
        screen.findViewById(ViewIds.close_btn).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Returns the countdown text while its layout is visible, followed by "close" while the close
     * image is visible. This gives "3" or "close", or "3close" if both show.
     */
    private static String countdown(Activity screen) {
        boolean time = screen.findViewById(ViewIds.timeLayout).getVisibility() == View.VISIBLE;
        boolean close = screen.findViewById(ViewIds.closeImage).getVisibility() == View.VISIBLE;
        return (time ? text(screen, ViewIds.closeTime) : "") + (close ? "close" : "");
    }

    @Test
    public void opensNothingInsideIntervalOrWithoutLoadedAds() {
        // A show time of now lies inside the interval, so nothing starts.
        AppActivity.lastInterstitialTime = System.currentTimeMillis();
        AppActivity.showAdByFullScreen();
        assertNull(nextStarted());

        AppActivity.lastInterstitialTime = 0;
        nextInterstitial(FullFacebookActivity.class);
        nextInterstitial(FullMopubActivity.class);
        AppActivity.showAdByFullScreen(); // both next ads are still loading, no house ad (see CCHomeAdsActivityTest)
        assertNull(nextStarted());
    }

    @Test
    public void unknownStyleFallsBackToDefaultLayouts() {
        nextInterstitial(FullFacebookActivity.class);
        // An unknown style value forces the default layouts. Portrait opens with a
        // TranslateAnimation on root's parent, and landscape joins title and body as "title:body".
        FullFacebookActivity.getAdData().T = "99";
        Activity portrait = Robolectric.buildActivity(FullFacebookActivity.class).create().get();
        View root = portrait.findViewById(ViewIds.root);
        assertTrue(((ViewGroup) root.getParent()).getAnimation() instanceof TranslateAnimation); // style 7 opens down to up

        // Idling lets the next Facebook ad finish loading so another Facebook screen can start.
        idle();
        nextInterstitial(FullFacebookActivity.class);
        FullFacebookActivity.getAdData().T = "99";
        RuntimeEnvironment.setQualifiers("+land");
        Activity landscape = Robolectric.buildActivity(FullFacebookActivity.class).create().get();
        assertEquals("Test ad:This is a Facebook test ad.", text(landscape, ViewIds.native_ad_title));
    }

    @Test
    public void rewardedVideoCompletesOncePerView() {
        // Draining first means the loop below starts from the single rewarded ad loaded during
        // idle.
        while (AppActivity.isAdLoadComplete()) {
            AppActivity.showRewardAd(); // the count keeps the loads of earlier tests' screens
        }
        idle();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Completion is only observable as a printed nativeShowRewardAdComplete line, so stdout is
        // captured and restored in finally.
        System.setOut(new PrintStream(printed, true));
        try {
            for (int view = 1; view <= 2; view++) {
                assertTrue(AppActivity.isAdLoadComplete());
                AppActivity.showRewardAd();
                assertFalse(AppActivity.isAdLoadComplete());
                idle();
                // split with limit -1 keeps trailing empty parts, so parts minus one counts the
                // occurrences exactly. After view n there must be n completions in total, one per
                // view.
                assertEquals(view, printed.toString().split("nativeShowRewardAdComplete", -1).length - 1);
            }
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void rewardedLoadErrorCallsOnLoadFail() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the rewarded load fails.
        shadowOf(manager).setActiveNetworkInfo(null);
        // A one-element array lets the anonymous listener change the count.
        final int[] failures = new int[1];
        FyEvreNix.initRewardedAd(new LoadListener() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadSuccess() {
            }

            @Override
            public void onLoadFail() {
                failures[0]++;
            }
        });
        idle();
        assertEquals(1, failures[0]);
    }

    /**
     * Shows a full-screen ad, asserts which screen class was started, and returns that intent so
     * the screen can be built from it.
     */
    private static Intent nextInterstitial(Class<?> screen) {
        AppActivity.showAdByFullScreen();
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
