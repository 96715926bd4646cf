/*
 * Decides when to show cross-promotion interstitials and starts them. onLaunch runs once per
 * process, guarded by mStarted. It loads the saved config from a file, sends one remote config
 * request, starts caching ad files that are not yet on disk, and counts launches in the "sql"
 * preferences. showInterstitial depends on the launcherCount and launcherStep that onLaunch loads,
 * so it should run after onLaunch. It picks one ad by weight from those whose package isn't
 * installed and whose file is cached, may count down launcherStep, and opens
 * NativeInterstitialActivity. openStoreLink adds a referrer to a store URL and prefers the Play
 * Store app when it is installed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.liulishuo.filedownloader.FileDownloader;
import com.calbetor.lib.base.NetWorkHelper;
import com.qualalor.nativeInterstitial.NativeInterstitialActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialManager
{

    private static boolean mStarted;
    /**
     * Number of launches persisted in preferences. It is loaded and incremented only in onLaunch,
     * so it stays 0 until onLaunch runs.
     */
    private static int launcherCount;
    /**
     * Countdown used by statistical showInterstitial calls, persisted under "launcherStep".
     */
    private static int launcherStep;
    private static com.google.android.b config;
    private static com.google.android.c cacheLoader;
    /**
     * Set once the remote config request has been sent, so that request goes out at most once per
     * process.
     */
    private static boolean requested = false;
    private static String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static
    {
        mStarted = false;
        launcherCount = 0;
        launcherStep = 0;
        config = new com.google.android.b();
        cacheLoader = new com.google.android.c();
    }

    public static com.google.android.b getConfig()
    {
        return config;
    }

    ;

    /**
     * Always returns false. Its only effect is clearing requested.
     */
    public static boolean resetRequested()
    {
        requested = false;
        return false;
    }

    public static void prepareCache(Activity activity)
    {
        cacheMissingAds(activity);
    }

    public static void init(Context application)
    {
        FileDownloader.init(application);
    }

    public static void onLaunch(Activity activity)
    {

        // mStarted makes later calls in the same process return at once. A null activity leaves
        // mStarted unset, so a later call can still start.
        if (mStarted || activity == null)
        {
            return;
        }

        mStarted = true;
        com.google.android.j.a_3(activity.getFilesDir().getPath() + "/netRes");

        config.c = activity.getFilesDir().getPath() + "/ni_config";

        //从缓存文件读取配置

        String str = FileUtils.readEncryptedFile(config.c);
        // TextUtils.isEmpty is true for both null and "", so an unreadable or empty cache file
        // leaves config as it was.
        if (!TextUtils.isEmpty(str))
        {
            config.a(str, false);
        }

        //每次更新配置
        if (mStarted && !requested)
        {
            requested = true;
            JSONObject jSONObject = null;

            //重新拉取配置
            String pn = ConfigStore.getRemoteConfigString("Inters_Pn");
            // When Inters_Pn is empty, jSONObject stays null and the POST is made with that null
            // body.
            if (!TextUtils.isEmpty(pn))
            {
                try
                {
                    jSONObject = new JSONObject();
                    jSONObject.put("packageName", pn);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            NetWorkHelper.makeHttpPostRequest(activity, NetWorkHelper.log1("jG0lsX7hh+/10hLT/rFuO0gR9SX+yB/PvFwCTn21eC0vxNq0zj5RBzXmfXNH3GnbgtfykE8Eb+dNgx3lWlDaKL76waM="), jSONObject, new com.google.android.e(activity));
        }

        cacheMissingAds(activity);

        SharedPreferences sp = activity.getSharedPreferences(
                "sql", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Map<String, ?> map = sp.getAll();
        try
        {
            // A missing key makes map.get return null, and unboxing it throws. A value stored
            // under another type throws ClassCastException. Either way the catch keeps the
            // previous value, which is 0 on a first run.
            launcherCount = (Integer) map.get("launcherCount");
        }
        catch (Exception e)
        {
        }

        try
        {
            launcherStep = (Integer) map.get("launcherStep");
        }
        catch (Exception e)
        {
        }

        // Counts this launch. commit writes the preference synchronously before returning.
        launcherCount++;
        editor.putInt("launcherCount", launcherCount);
        editor.commit();
    }

    /**
     * 显示插页广告
     *
     * @param activity
     * @param statistical 为 true 时按 launcherStep 间隔计数后才显示
     */
    public static void showInterstitial(Activity activity, boolean statistical)
    {
        // Returns unless config.a is true and launcherCount is at least config.a_3.
        if (!config.a || launcherCount < config.a_3)
        {

            return;
        }
        List<com.google.android.a> sub = new ArrayList<>();
        int totalWeight = 0;
        for (com.google.android.a ad : (List<com.google.android.a>) config.a_4)
        {
            // An ad qualifies only when its app is not installed and its file is already on disk.
            // This is the opposite of the file check in cacheMissingAds.
            if (!PackageChecker.isPackageInstalled(activity, ad.packageName) && new File(com.google.android.j.a(ad.b)).exists())
            {
                sub.add(ad);
                totalWeight += ad.weight;
            }
        }

        // Weighted pick. With weights 3, 1 and 6 the total is 10. Math.random 0.35 gives threshold
        // 3, and the running sum reaches 3 at the first ad, so that ad is chosen. Because the
        // comparison is >=, threshold 0 always picks the first ad. An empty list leaves cached
        // null and nothing is shown.
        int threshold = (int) (totalWeight * Math.random());
        int count = 0;
        com.google.android.a cached = null;
        for (int i = 0, size = sub.size(); i < size; i++)
        {
            count += sub.get(i).weight;
            if (count >= threshold)
            {
                cached = sub.get(i);
                break;
            }
        }

        if (cached != null)
        {
            if (statistical)
            {
                // Shows only when the countdown reaches 0 or below, then resets it to config.c_3.
                // Example: with launcherStep 3, the third qualifying call shows the ad. With no
                // saved value it starts at 0, so the first call drops to -1 and shows at once.
                launcherStep--;
                SharedPreferences sp = activity.getSharedPreferences(
                        "sql", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();

                if (launcherStep > 0)
                {
                    editor.putInt("launcherStep", launcherStep);
                    editor.commit();
                    return;
                }
                else
                {
                    launcherStep = config.c_3;
                    editor.putInt("launcherStep", launcherStep);
                    editor.commit();
                }
            }
            Intent intent = new Intent(activity, NativeInterstitialActivity.class);
            // The activity gets the local path of the cached file, cached.a as download URL, and
            // config.b as close timer.
            intent.putExtra("URL", com.google.android.j.a(cached.b));
            intent.putExtra("downLoadUrl", cached.a);
            intent.putExtra("closeTimer", config.b);
            activity.startActivity(intent);
        }
    }

    private static void cacheMissingAds(Activity application)
    {
        List<String> missing = new ArrayList<>();
        for (com.google.android.a ad : (List<com.google.android.a>) config.a_4)
        {
            // Gathers ad.b for every uninstalled ad whose file is not yet cached. Nothing is sent
            // to cacheLoader when the list is empty.
            if (!PackageChecker.isPackageInstalled(application, ad.packageName) && !new File(com.google.android.j.a(ad.b)).exists())
            {
                missing.add(ad.b);
            }
        }

        if (missing.size() > 0)
        {
            cacheLoader.a(com.google.android.j.a(), missing);
        }
    }

    public static void openStoreLink(Activity activity, String url)
    {
        try
        {
            // The referrer is appended with '&', so url must already contain a query string. The
            // encoded value decodes to utm_source=crossInterstitial&utm_campaign= followed by this
            // app's package name.
            String newUrl = url + "&referrer=utm_source%3DcrossInterstitial%26utm_campaign%3D" + activity.getPackageName();
            Uri uri = Uri.parse(newUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // getLaunchIntentForPackage can return null. The resulting NullPointerException, like
            // an ActivityNotFoundException from startActivity, is swallowed, and no activity
            // starts.
            if (hasPlayStore(activity))
                intent.setComponent(
                        activity.getPackageManager()
                                .getLaunchIntentForPackage("com.android.vending")
                                .getComponent()
                );

            activity.startActivity(intent);
        }
        catch (Exception ignored)
        {
        }
    }

    private static boolean hasPlayStore(Activity application)
    {

        boolean res = false;
        try
        {
            // getPackageInfo throws NameNotFoundException when the package is absent, which leaves
            // res false.
            application.getPackageManager().getPackageInfo("com.android.vending", 0);
            res = true;
        }
        catch (Exception ignored)
        {
        }

        return res;
    }

}
