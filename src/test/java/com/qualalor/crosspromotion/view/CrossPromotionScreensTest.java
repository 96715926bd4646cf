/*
 * Drives the cross-promotion wall, the in-app web page and the HTML ad screen under Robolectric,
 * starting from the game activity. Each test resets the AdManager singleton and the event
 * listeners, then launches the game. It either calls an SDK entry point (moreGames,
 * openCrossPromotion, showAd, openLink) or builds the activity from the intent the game queued.
 * Helpers fetch the shared promotion list and turn the game's next started intent into a wall
 * controller. Another helper registers launcher activities so that launch-versus-store behaviour
 * can be checked.
 */
package com.qualalor.crosspromotion.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.AppInfo;
import android.support.EventBus;
import android.support.PromotionList;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.game.boomanddoom.AppActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AdManager;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class CrossPromotionScreensTest {

    private AppActivity game;

    @Before
    public void setUp() throws Exception {
        // Each test has its own application: the SDK must start again with this test's game screen.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Listeners registered by an earlier test's screens are removed so they cannot react to
        // this test's events.
        EventBus.getInstance().listeners.clear();
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Anything the game started during setup is dropped, so wall() sees only what the test's
        // own call starts.
        shadowOf(game).clearNextStartedActivities();
    }

    private static PromotionList list() {
        return AdManager.getPromotionList(AdManager.getInstance());
    }

    /**
     * Consumes the game's next started intent, asserts that it targets the wall, and returns an
     * unstarted controller. Each test can then pick its own lifecycle steps, such as create()
     * alone or setup().
     */
    private ActivityController<CrossPromotionActivity> wall() {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(CrossPromotionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CrossPromotionActivity.class, intent);
    }

    /**
     * Gives pkg a MAIN/LAUNCHER activity named pkg.Main in the shadow package manager; the tests
     * use this to make an app count as installed and launchable.
     */
    private void install(String pkg) {
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(game.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(game.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /**
     * Clicks the first icon on every pager child whose grid holds exactly pageSize apps. With 10
     * apps in pages of nine, pageSize 9 hits page 1 and pageSize 1 hits page 2. Each cell is built
     * fresh from a null convertView.
     */
    private static void tapApp(ViewPager pager, int pageSize) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = (GridView) pager.getChildAt(i);
            if (grid.getAdapter().getCount() == pageSize) {
                grid.getAdapter().getView(0, null, grid).findViewById(ViewIds.app_image_icon).performClick();
            }
        }
    }

    @Test
    public void moreGamesOpensWallThatReportsFailedAppListRequest() {
        // No app list has been loaded, so the wall opens with an empty pager and the list request
        // reports failure.
        AppActivity.moreGames();
        CrossPromotionActivity wall = wall().setup().get();
        assertEquals(0, ((ViewPager) wall.findViewById(ViewIds.view_pager)).getAdapter().getCount());
        assertTrue(ShadowToast.showedToast("request data failure"));

        // The placeholder address fails at once, before the wall shows its spinner; a real request ends later.
        ShadowToast.reset();
        AdManager.getInstance().resume(game);
        assertEquals(View.GONE, wall.findViewById(ViewIds.progressBar).getVisibility());
        assertTrue(ShadowToast.showedToast("request data failure"));
    }

    @Test
    public void pagesOfNineAppsOpenStoreLinkOrLaunchInstalledApp() throws Exception {
        install("com.x.app0");
        install("com.x.app10");
        // Of 12 entries, the one with the game's own package and app10 (installed, canHide true)
        // are left out, so 10 remain: app0 to app9.
        JSONArray json = new JSONArray();
        for (int i = 0; i < 12; i++) {
            String pkg = i == 11 ? game.getPackageName() : "com.x.app" + i; // app10 is installed and may hide
            json.put(new JSONObject().put("packageName", pkg).put("order", i).put("iconUrl", "file:///none")
                    .put("appLocalNames", new JSONObject()).put("downloadUrl", "https://s/?id=" + i).put("canHide", i == 10));
        }
        // parseApps is private; calling it by reflection fills the list without any request.
        Method parse = PromotionList.class.getDeclaredMethod("parseApps", JSONArray.class);
        parse.setAccessible(true);
        parse.invoke(list(), json);
        assertEquals(10, list().apps.size());

        AppActivity.moreGames();
        CrossPromotionActivity wall = wall().setup().get();
        ViewPager pager = wall.findViewById(ViewIds.view_pager);
        // 10 apps at nine per page make two pages and two indicator children.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) wall.findViewById(ViewIds.point_container)).getChildCount());

        tapApp(pager, 9); // the installed app0 comes first
        // An installed app is launched instead of its store link, and its clickCount in the shared
        // list goes up.
        assertEquals("com.x.app0", shadowOf(game).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(1, ((AppInfo) list().apps.get(0)).clickCount);
        tapApp(pager, 1); // app9, alone on page 2
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The referrer is appended as one query parameter, with its inner = and & encoded as %3D
        // and %26.
        assertEquals("https://s/?id=9&referrer=utm_source%3DcrossPromotion%26utm_campaign%3Dboomanddoom", store.getDataString());
    }

    @Test
    public void exitVariantCancelsAfterOpenAnimationAndQuitClosesGame() {
        AdManager.getInstance().openCrossPromotion(game, "en", "true");
        ActivityController<CrossPromotionActivity> controller = wall().create();
        CrossPromotionActivity wall = controller.get();
        // The exit variant hides the close button; the wall is then closed through cancel or quit.
        assertEquals(View.GONE, wall.findViewById(ViewIds.btn_close).getVisibility());
        wall.findViewById(ViewIds.btn_cancel).performClick(); // the open animation has not run yet
        // After the wall is shown and a second of looper time passes, it is still open, so the
        // early cancel had no effect.
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(wall.isFinishing());
        // A cancel after opening finishes only the wall; the game keeps running.
        wall.findViewById(ViewIds.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(wall.isFinishing());
        assertFalse(game.isFinishing());

        AdManager.getInstance().openCrossPromotion(game, "en", "true");
        wall = wall().setup().get();
        // Quit finishes the wall and the game at once, with no looper time needed.
        wall.findViewById(ViewIds.btn_quit).performClick();
        assertTrue(wall.isFinishing());
        assertTrue(game.isFinishing());
    }

    @Test
    public void showAdOpensWallAfterDelayAtMostMaxTimes() {
        // Settings go straight into the shared list: enabled, a display delay of 2, and at most
        // one display.
        list().enabled = 1;
        list().displayDelay = 2;
        list().maxDisplayCount = 1;
        AdManager.getInstance().showAd(game);
        // Trace: after 1 s of looper time nothing has started; after 2 s the wall has been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(game).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        wall();

        // The one allowed display is used up, so even 3 s later nothing starts.
        AdManager.getInstance().showAd(game);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    /**
     * Builds an AppInfo with only the package, order and click count that the sort test varies.
     */
    private static AppInfo app(String pkg, int order, int clicks) {
        AppInfo app = new AppInfo(order, null, null, pkg, "u", false);
        app.clickCount = clicks;
        return app;
    }

    @Test
    public void sortPutsInstalledAppsFirstByClicksThenOthersByOrder() {
        install("com.x.c");
        install("com.x.d");
        install("com.x.e");
        // Trace: installed c, d and e come first, by clicks with the most first. d and e tie at 5,
        // and e (order 3) goes ahead of d (order 9) although d is earlier in the list; then comes
        // c with 1. The others follow by order, b (1) before a (2), and a's 9 clicks do not lift
        // it above installed apps.
        AppInfo a = app("com.x.a", 2, 9), b = app("com.x.b", 1, 0), c = app("com.x.c", 0, 1);
        AppInfo d = app("com.x.d", 9, 5), e = app("com.x.e", 3, 5);
        list().apps = new ArrayList(Arrays.asList(a, b, c, d, e));
        list().sortApps();
        assertEquals(Arrays.asList(e, d, c, b, a), list().apps);
    }

    @Test
    public void webAppLinkOpensPageWithProgressReloadMarketLinksAndBack() {
        AppInfo app = new AppInfo(0, null, null, "com.x.web", "https://example.test/app", false);
        // With device set to "web", openLink starts the in-app web page rather than the store.
        app.device = "web";
        AdManager.getInstance().openLink(app);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();

        WebView webView = page.findViewById(ViewIds.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://example.test/app", shadow.getLastLoadedUrl());
        ProgressBar progress = page.findViewById(ViewIds.progressBar);
        // Progress is fed by calling the chrome client directly: 40 shows the bar and 100 hides
        // it.
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());

        page.findViewById(ViewIds.btn_refresh).performClick();
        assertEquals(1, shadow.getReloadInvocations());

        WebViewClient client = shadow.getWebViewClient();
        // Ordinary http links stay in the WebView (false), while market: links are handed to an
        // ACTION_VIEW intent (true).
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.test/next"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=com.x"));
        Intent market = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.x", market.getDataString());

        page.findViewById(ViewIds.btn_back).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * The "URL" extra carries HTML markup, which the screen loads as page data rather than as an
     * address.
     */
    private static WebActivity htmlAd() {
        Intent intent = new Intent().putExtra("URL", "<a href='close://'>x</a>");
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /**
     * Simulates the WebView following url and returns whether the ad's client took the navigation
     * over.
     */
    private static boolean click(WebActivity ad, String url) {
        WebView webView = ad.findViewById(ViewIds.webView);
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    @Test
    public void htmlAdHandlesMarketAndCloseLinksAndCloseButton() {
        WebActivity ad = htmlAd();
        assertEquals("<a href='close://'>x</a>", shadowOf((WebView) ad.findViewById(ViewIds.webView)).getLastLoadData().data);
        // A plain web link stays inside the ad and leaves it open.
        assertFalse(click(ad, "https://example.test/"));
        assertFalse(ad.isFinishing());
        // A market link opens the store and closes the ad in the same step.
        assertTrue(click(ad, "market://details?id=com.x"));
        assertEquals("market://details?id=com.x", shadowOf(ad).getNextStartedActivity().getDataString());
        assertTrue(ad.isFinishing());

        // A fresh screen is built for each way of closing, since each one finishes the screen.
        ad = htmlAd();
        assertTrue(click(ad, "close://"));
        assertTrue(ad.isFinishing());

        ad = htmlAd();
        ad.findViewById(ViewIds.btn_close).performClick();
        assertTrue(ad.isFinishing());
    }
}
