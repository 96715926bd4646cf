/*
 * Keeps one shared manager that loads, shows and opens cross-promotion entries for a host
 * activity. init must run first: it stores the activity and listener, picks a cache prefix from
 * the storage permission and builds the PromotionList. resume then starts a guarded POST whose
 * response goes to an AppInfoCallback holding this manager. showAd opens the promotion screen
 * after a delay, and the static accessors read or reset private state on a given manager.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.calbetor.lib.base.NetWorkHelper;
import com.qualalor.crosspromotion.view.CrossPromotionActivity;
import com.qualalor.crosspromotion.view.WebViewActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {
	private static String[] storagePermissions = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	private static AdManager instance = null;
	private boolean initialized = false;
	private Activity activity = null;
	private CrossPromotionListener callback = null;
	private android.support.PromotionList promotionManager = null;
	/**
	 * Blocks overlapping fetches; set in fetchPromotions and cleared in this class only by
	 * resetFetching.
	 */
	private boolean fetching = false;
	/**
	 * Counts scheduled displays for this instance and is checked against maxDisplayCount.
	 */
	private int displayCount = 0;

	public static android.support.PromotionList getPromotionList(AdManager manager) {
		return manager.promotionManager;
	}

	public static CrossPromotionListener getListener(AdManager manager) {
		return manager.callback;
	}

	/**
	 * Clears the fetch guard so the next fetchPromotions call sends a request; always returns
	 * false.
	 */
	public static boolean resetFetching(AdManager manager) {
		manager.fetching = false;
		return false;
	}

	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	public void init(Activity app, CrossPromotionListener cb) {
		// Only the first call takes effect; later calls keep the first activity and listener.
		if (initialized) {
			return;
		}
		activity = app;
		callback = cb;

		//check permission
		boolean hasWriteStoragePermission = (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
		// Uses the external storage root when write permission is granted, else the app's files
		// directory; the trailing "/" lets names be appended directly.
		if (hasWriteStoragePermission) {
			android.support.PromoUtils.setCachePrefix(Environment.getExternalStorageDirectory().getPath() + "/");
		} else {
			android.support.PromoUtils.setCachePrefix(activity.getFilesDir().getPath() + "/");
		}

		promotionManager = new android.support.PromotionList(activity);
		// Set last, so resume does nothing until the PromotionList exists.
		initialized = true;
	}

	public CrossPromotionListener getCallback() {
		return callback;
	}

	public AdOverlay getOverlay() {
		// Returns a new overlay on each call, or null before init.
		return activity == null ? null : new AdOverlay(activity);
	}

	public void showAd(final Activity app) {
		// Returns early before init, when enabled is not exactly 1, or once the cap is reached;
		// with maxDisplayCount 2, the third call returns here.
		if (promotionManager == null || promotionManager.enabled != 1 || displayCount >= promotionManager.maxDisplayCount) {
			return;
		}
		// Counted when scheduled, not when the screen actually opens.
		displayCount++;
		// Posted to the main looper so startActivity runs on the UI thread; displayDelay is in
		// seconds, so 3 becomes 3000 ms.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				openCrossPromotion(app, "en", "false");
			}
		}, promotionManager.displayDelay * 1000L);
	}

	public void resume(Activity app) {
		if (!initialized) {
			return;
		}
		this.fetchPromotions(app);
	}

	public void openCrossPromotion(Activity app, String lan, String isEx) {
		//set language
		android.support.PromoUtils.setLanguage(lan);
		// Relies on promotionManager set by init and re-sorts the list before the screen opens.
		promotionManager.sortApps();

		Intent myIntent = new Intent(app, CrossPromotionActivity.class);
		// Only the exact string "true" adds the isExit extra.
		if (isEx.equals("true")) {
			Bundle extraBundle = new Bundle();
			extraBundle.putBoolean("isExit", true);
			myIntent.putExtras(extraBundle);
		}
		app.startActivity(myIntent);
	}

	private void fetchPromotions(Activity app) {
		if (fetching) {
			return;
		}
		fetching = true;
		String adPackage = ConfigStore.getRemoteConfigString("Cross_Pn");
		JSONObject obj = null;
		// With an empty config value the request body stays null; if put fails, an empty object is
		// sent.
		if (!TextUtils.isEmpty(adPackage)) {
			try {
				obj = new JSONObject();
				obj.put("packageName", adPackage);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The request target comes from PromoUtils.getKey() through NetWorkHelper.log1.
		NetWorkHelper.makeHttpPostRequest(app, NetWorkHelper.log1(android.support.PromoUtils.getKey()), obj, new android.support.AppInfoCallback(this));
	}

	public ArrayList getPromotions() {
		if(promotionManager==null){
			return  new ArrayList<>();
		}
		ArrayList list = promotionManager.apps;

		//first fetch
		if(list==null || list.size()<=0){
			this.fetchPromotions(this.activity);
		}
		return list;
	}

	public void launchPackage(android.support.AppInfo pkg) {
		if (pkg != null && pkg.packageName != null) {
			// The click is counted and saved before the launch attempt, even when no activity is
			// held.
			pkg.clickCount++;
			promotionManager.saveAppRecord(pkg);

			if (activity != null) {
				PackageManager manager = activity.getPackageManager();
				Intent myIntent = manager.getLaunchIntentForPackage(pkg.packageName);
				activity.startActivity(myIntent);
			}
		}
	}

	public void openLink(android.support.AppInfo pkg) {
		if (pkg == null || pkg.downloadUrl == null || activity == null) {
			return;
		}

		String url = pkg.downloadUrl;
		try {
			String packageName = activity.getPackageName();
			// Keeps only the last segment, so "com.example.game" gives "game".
			packageName = packageName.substring(packageName.lastIndexOf(".") + 1);

			if (pkg.device.equals("android")) {
				// Starts with "&", so it extends a query already in the URL with an encoded
				// utm_source and utm_campaign.
				url += "&referrer=utm_source%3DcrossPromotion%26utm_campaign%3D" + packageName;
				Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				activity.startActivity(myIntent);
			} else if (pkg.device.equals("web")) {
				Intent intent = new Intent(activity, WebViewActivity.class);
				Bundle extras = new Bundle();
				extras.putString("url", url);
				intent.putExtras(extras);
				activity.startActivity(intent);
			}
		} catch (Exception e) {
		}
	}
}
