package android.support;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.FileUtils;
import unnamed.PackageChecker;

public final class PromoUtils {
	private static final String[] keys = {"vqHWPLhrosJgsNwxongi12JEW7UBAOHKkI4tgN21yYM1g/SBwo/Ef5HBWfyZLFmebqfIoQ==", "HW/BcTECWqJlbtFeqRCp5+mfFje6qe/K2w1e1Xa2sm3EFZcq1cjUuXwcBUlA+QFc9XoXmg=="};
	public static int keyIndex = 0;
	private static String sysLanguage = null;
	private static String cachePrefix = "";

	public static String getCacheName() {
		return "system_setting";
	}

	public static void setCachePrefix(String paramString) {
		cachePrefix = paramString;
	}

	public static String getKey() {
		try {
			return keys[keyIndex];
		} catch (Exception localException) {
		}
		return "";
	}

	public static long toDays(long paramLong) {
		return paramLong / 1000L / 60L / 60L / 24L;
	}

	public static boolean isNetworkAvailable(Activity activity) {
		ConnectivityManager localConnectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
		if (localConnectivityManager == null) {
			return false;
		}
		NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
		if ((localNetworkInfo != null) && (localNetworkInfo.isAvailable())) {
			return true;
		}
		return false;
	}

	public static void setLanguage(String paramString) {
		sysLanguage = paramString;
	}

	public static String getSysLanguage() {
		if ((sysLanguage == null) || (sysLanguage.equals("null")) || (sysLanguage.equals("nil"))) {
			sysLanguage = PackageChecker.getSysLanguage();
		}
		return sysLanguage;
	}

	public static String getAppPackage(Activity activity) {
		return activity.getPackageName();
	}

	public static boolean isInstalled(Activity activity, AppInfo appInfo) {
		return PackageChecker.isPackageInstalled(activity, appInfo.packageName);
	}

	public static boolean shouldShow(Activity activity, AppInfo appInfo) {
		if ((!appInfo.canHide) || (!isInstalled(activity, appInfo))) {
			return true;
		}
		return false;
	}

	public static String encryptCacheKey(String paramString) {
		return FileUtils.readEncryptedFile(cachePrefix + paramString);
	}

	public static boolean saveCache(String paramString1, String paramString2) {
		return FileUtils.writeEncryptedFile(cachePrefix + paramString1, paramString2);
	}
}
