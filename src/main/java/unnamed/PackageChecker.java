/*
 * Static device and app queries: whether a package is installed, whether a network is active, the
 * Wi-Fi MAC, the debuggable flag and a language code. logDebug combines two of them, logging only
 * from a debuggable build on a device whose MAC is a key in the given map. The context-taking
 * queries return false or a fixed string for a null context instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.Locale;
import java.util.Map;

public class PackageChecker {

    public PackageChecker() {
    }

    public static boolean isPackageInstalled(Context paramContext, String paramString) {
        boolean flag = false;
        try {
            // getPackageInfo throws for a package that is not installed, so reaching the next line
            // means it exists.
            paramContext.getPackageManager().getPackageInfo(paramString, 0);
            flag = true;
        } catch (Exception localException) {

        }
        return flag;
    }

    public static boolean isNetworkAvailable(Context paramContext) {
        boolean flag = false;
        if (paramContext == null)
            ;
        else {
            ConnectivityManager connectivityManager = (ConnectivityManager) paramContext.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo localNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Both an active network and isAvailable are required; no active network gives
                // false.
                if (localNetworkInfo != null && localNetworkInfo.isAvailable())
                    flag = true;
            }
        }

        return flag;
    }


    /**
     * Get MacAddress
     */
    public static String getMacAddress(Context paramContext) {
        // Returned unchanged for a null context or null connection info.
        String deviceId = "00000000000";
        if (paramContext == null)
            ;
        else {
            WifiManager wifi = (WifiManager) paramContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            if (null != info) {
                deviceId = info.getMacAddress();
            }
        }
        return deviceId;
    }

    /**
     * 判断当前应用是否是debug状态
     */
    public static boolean isDebuggable(Context paramContext) {
        boolean isDebug = false;
        if (paramContext != null && (0 != (paramContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            isDebug = true;
        }
        return isDebug;
    }

    /**
     * 调试模式输出
     *
     * @param context 上下文
     * @param tag     debug标签
     * @param message 消息
     */
    public static void logDebug(Context context, Map testDevices, String tag, String message) {
        if (context != null) {
            if (PackageChecker.isDebuggable(context)) {
                // testDevices is read only after the debuggable check passes, so a null map does
                // no harm in a non-debuggable build.
                if (testDevices.containsKey(PackageChecker.getMacAddress(context))) {
                    Log.i(tag, message);
                }
            }
        }
    }

    public static String getSysLanguage() {
        String lan = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        // Chinese gets a script suffix: zh with country CN gives "zhs", and zh with any other
        // country, such as TW, gives "zht"; other languages return the bare code, e.g. "en".
        if (lan.equals("zh")) {
            if (country.equals("CN")) {
                lan += "s";
            } else {
                lan += "t";
            }
        }
        return lan;
    }
}
