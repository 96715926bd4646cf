package android.support;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PromotionList {
	private static String KEY_CLICK_COUNT = "clickCount";
	private static String KEY_PROMOTION_VER = "promotionVer";
	private static String KEY_PROMOTION_START_TIME = "promotionStartTime";
	private JSONObject cache = null;
	private Activity activity = null;
	public ArrayList apps = null;
	public int displayDelay = 0;
	public int enabled = 0;
	public int maxDisplayCount = 5;

	public PromotionList(Activity paramActivity) {
		activity = paramActivity;
		String str = PromoUtils.encryptCacheKey(PromoUtils.getCacheName());
		cache = new JSONObject();
		try {
			cache = new JSONObject(str);
		} catch (Exception localException) {
		}
		try {
			Iterator localIterator = cache.keys();
			while (localIterator.hasNext()) {
				String clickStr = (String) localIterator.next();
				try {
					int clickCount = cache.getInt(clickStr);
					JSONObject localJSONObject = new JSONObject();
					localJSONObject.put(KEY_CLICK_COUNT, clickCount);
					cache.put(clickStr, localJSONObject);
				} catch (Exception localException1) {
				}
			}
		} catch (Exception localException2) {

		}
	}

	public final void saveAppRecord(AppInfo paramAppInfo) {
		if (paramAppInfo != null) {
			try {
				JSONObject localJSONObject = new JSONObject();
				localJSONObject.put(KEY_CLICK_COUNT, paramAppInfo.clickCount);
				localJSONObject.put(KEY_PROMOTION_VER, paramAppInfo.promotionVer);
				localJSONObject.put(KEY_PROMOTION_START_TIME, paramAppInfo.promotionStartTime);
				cache.put(paramAppInfo.packageName, localJSONObject);
			} catch (Exception localException) {
			}
			PromoUtils.saveCache(PromoUtils.getCacheName(), cache.toString());
		}
	}

	public final void sortApps() {
		if (apps != null) {
			Iterator localIterator = apps.iterator();
			while (localIterator.hasNext()) {
				AppInfo localAppInfo = (AppInfo) localIterator.next();
				localAppInfo.installed = PromoUtils.isInstalled(activity, localAppInfo);
			}
			Collections.sort(apps, new AppComparator(this, (byte) 0));
		}
	}

	final void parseApps(JSONArray paramJSONArray) {
		if (apps == null) {
			apps = new ArrayList();
		}
		apps.clear();
		if (paramJSONArray != null) {
			try {
				for (int i = 0; i < paramJSONArray.length(); i++) {
					JSONObject localJSONObject = (JSONObject) paramJSONArray.get(i);
					String str = localJSONObject.getString("packageName");
					if (!str.equals(PromoUtils.getAppPackage(activity))) {
						JSONObject localJSONObject2 = localJSONObject.getJSONObject("appLocalNames");
						AppInfo localAppInfo = new AppInfo(localJSONObject.getInt("order"), localJSONObject.getString("iconUrl"), localJSONObject2, str, localJSONObject.getString("downloadUrl"), localJSONObject.getBoolean("canHide"));
						if (PromoUtils.shouldShow(activity, localAppInfo)) {
							apps.add(localAppInfo);
							if ((cache != null) && (cache.has(str))) {
								try {
									JSONObject localJSONObject1 = cache.getJSONObject(str);
									try {
										localAppInfo.clickCount = localJSONObject1.getInt(KEY_CLICK_COUNT);
									} catch (Exception localException) {
									}
									try {
										localAppInfo.promotionVer = localJSONObject1.getInt(KEY_PROMOTION_VER);
									} catch (Exception localException) {
									}
									try {
										localAppInfo.promotionStartTime = localJSONObject1.getLong(KEY_PROMOTION_START_TIME);
									} catch (Exception localException) {
									}

								} catch (JSONException localJSONException) {
								}
							}
							try {
								String device = localJSONObject.getString("device");
								boolean isTheme = localJSONObject.getBoolean("isTheme");

								int promotionVer = localJSONObject.getInt("promotionVer");
								int promotionTime = localJSONObject.getInt("promotionTime");

								int promotionType = localJSONObject.getInt("promotionType");

								localAppInfo.promotionTime = promotionTime;
								localAppInfo.promotionType = promotionType;
								localAppInfo.isTheme = isTheme;
								localAppInfo.device = device;
								if (promotionVer != localAppInfo.promotionVer) {
									localAppInfo.promotionVer = promotionVer;
									localAppInfo.promotionStartTime = System.currentTimeMillis();
									saveAppRecord(localAppInfo);
								}
							} catch (Exception localException) {
							}
						}
					}
				}
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}
		sortApps();
	}
}
