/*
 * Tests the native interstitial shown at launch. A config of ads (package, store URL, image URL,
 * weight) plus launchCount, step and closeTimer decides whether an ad is shown and which one. The
 * chosen ad's image file must already exist. Each test resets InterstitialManager's static launch
 * state and config. One test serves a PNG from a local HTTP server and binds the download service
 * so the image is fetched for real. The started intent opens NativeInterstitialActivity, which
 * opens the store link and closes by button or timer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.game.boomanddoom.AppActivity;
import com.google.android.j;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.qualalor.nativeInterstitial.NativeInterstitialActivity;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    private Application app;
    /**
     * Image URLs in ad() and cache() are built from host; the launch test points it at the local
     * server.
     */
    private String host = "http://img/";

    @Before
    public void freshLaunch() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // onLaunch runs once per process: undo the last test's launch
        for (String name : new String[] {"mStarted", "launcherCount", "launcherStep"}) {
            Field f = InterstitialManager.class.getDeclaredField(name);
            f.setAccessible(true);
            // mStarted goes back to false and both counters to 0; each boxed value must match its
            // field's type.
            f.set(null, name.equals("mStarted") ? (Object) false : (Object) 0);
        }
        InterstitialManager.getConfig().a("{}", false);
    }

    @Test
    public void launchCachesTheImageAndThenShowsTheAd() throws Exception {
        byte[] png = png();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        });
        server.start();
        // Binding the download service is answered by a real in-process service instance, so the
        // image download can run.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(null));
        host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // One ad of weight 1, launchCount 1 and step 0, written encrypted to the file the game
        // reads at launch.
        FileUtils.writeEncryptedFile(app.getFilesDir() + "/ni_config", config(1, 0, ad("one", 1)));
        File cached;
        try {
            Robolectric.buildActivity(AppActivity.class).setup();
            // The first launch raises the stored launch count to 1.
            assertEquals(1, app.getSharedPreferences("sql", 0).getInt("launcherCount", 0));
            assertNull(shown()); // the image is not cached yet
            cached = new File(j.a(host + "one"));
            // Polls up to 100 times, 100 ms apart (about 10 s), idling the looper for download
            // callbacks, until the image file exists.
            for (int i = 0; i < 100 && !cached.exists(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            // The second launch finds the image present and starts the ad screen.
            Robolectric.buildActivity(AppActivity.class).setup();
        } finally {
            server.stop(0);
        }
        Intent intent = shown();
        assertEquals(NativeInterstitialActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(cached.getPath(), intent.getStringExtra("URL"));
        // 7 is the closeTimer value set in config().
        assertEquals(7, intent.getIntExtra("closeTimer", 0));
        Activity screen = Robolectric.buildActivity(NativeInterstitialActivity.class, intent).setup().get();
        // Tapping the background opens the store link with a crossInterstitial referrer naming the
        // game's package, and finishes the screen.
        screen.findViewById(AdLayoutIds.bg).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=one&referrer=utm_source%3DcrossInterstitial%26utm_campaign%3Dcom.game.boomanddoom",
                store.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void launchCountAndStepGateTheShow() throws Exception {
        // Stored state: one earlier launch and a step of 2; this launch raises the count to 2.
        app.getSharedPreferences("sql", 0).edit().putInt("launcherCount", 1).putInt("launcherStep", 2).commit();
        Activity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertEquals(2, app.getSharedPreferences("sql", 0).getInt("launcherCount", 0));
        cache("one");
        InterstitialManager.getConfig().a(config(3, 2, ad("one", 1)), false);
        InterstitialManager.showInterstitial(game, true);
        assertNull(shown()); // 2 launches of 3
        // Now the launch count is met and the step decides. The stored step goes from 2 to 1 with
        // no show, the next call shows, and the one after does not: once every second call.
        InterstitialManager.getConfig().a(config(2, 2, ad("one", 1)), false);
        InterstitialManager.showInterstitial(game, true);
        assertNull(shown()); // stored step 2 -> 1
        InterstitialManager.showInterstitial(game, true);
        assertEquals("market://details?id=one", shown().getStringExtra("downLoadUrl"));
        InterstitialManager.showInterstitial(game, true);
        assertNull(shown()); // every 2nd time
    }

    @Test
    public void pickSkipsInstalledAndUncachedAds() throws Exception {
        Activity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "installed";
        // The installed package has its image cached too, which shows that installed apps are
        // skipped even when ready.
        shadowOf(app.getPackageManager()).installPackage(installed);
        cache("installed");
        cache("one");
        cache("zero");
        // weight 1 in total: the threshold is 0, so the first candidate wins
        InterstitialManager.getConfig().a(config(0, 0, ad("installed", 0), ad("uncached", 0), ad("one", 1),
                ad("zero", 0)), false);
        InterstitialManager.showInterstitial(game, false);
        assertEquals("market://details?id=one", shown().getStringExtra("downLoadUrl"));
    }

    @Test
    public void screenClosesByButtonAndTimer() throws Exception {
        // A closeTimer of 1 lets the screen finish itself about a second after setup.
        Intent intent = new Intent(app, NativeInterstitialActivity.class).putExtra("closeTimer", 1);
        Activity closed = Robolectric.buildActivity(NativeInterstitialActivity.class, intent).setup().get();
        closed.findViewById(AdLayoutIds.btn_close).performClick();
        assertTrue(closed.isFinishing());
        Activity timed = Robolectric.buildActivity(NativeInterstitialActivity.class, intent).setup().get();
        assertFalse(timed.isFinishing());
        // Waits real time, not looper time, then idles so a finish posted from the timer runs.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(timed.isFinishing());
    }

    private Intent shown() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Builds one ad entry as JSON; imageUrl reads the current host, so it must be called after
     * host is set.
     */
    private String ad(String name, int weight) {
        return "{\"packageName\":\"" + name + "\",\"storeUrl\":\"market://details?id=" + name
                + "\",\"imageUrl\":\"" + host + name + "\",\"weight\":" + weight + "}";
    }

    private static String config(int launchCount, int step, String... ads) {
        return "{\"enabled\":true,\"launchCount\":" + launchCount + ",\"closeTimer\":7,\"step\":" + step
                + ",\"ads\":[" + String.join(",", ads) + "]}";
    }

    /**
     * Writes a PNG at the path j.a returns for the image URL, so the ad's image is present before
     * an ad is picked.
     */
    private void cache(String name) throws Exception {
        Files.write(new File(j.a(host + name)).toPath(), png());
    }

    /**
     * An 8x8 RGB image encoded as PNG, so the bytes are a decodable image.
     */
    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
