package android.support;

import com.calbetor.lib.base.NetWorkHelper;

import org.json.JSONObject;

import unnamed.AdManager;
import unnamed.RequestListener;

public final class AppInfoCallback implements RequestListener {
	final AdManager manager;

	public AppInfoCallback(AdManager paramAdManager) {
		manager = paramAdManager;
	}

	public final void onRequestFailed(int paramInt, String paramString) {
		AdManager.resetFetching(manager);
		EventBus.getInstance().dispatch("HTTP_GET_APPINFO_END", new Event(EventType.REQUEST_FAILED));
		if (AdManager.getListener(manager) != null) {
			AdManager.getListener(manager).onPromotionError(paramInt);
		}
	}

	public final void onRequestSuccess(String paramString) {
		AdManager.resetFetching(manager);
		parse: {
			JSONObject localJSONObject;
			PromotionList localPromotionList;
			try {
				localJSONObject = new JSONObject(paramString).getJSONObject("result");
				localPromotionList = AdManager.getPromotionList(manager);
			} catch (Exception localException) {
				break parse;
			}
			try {
				localPromotionList.parseApps(localJSONObject.getJSONArray(NetWorkHelper.log1("UiqItRb0WSYzFuQDGGrWd6ek77E=")));
			} catch (Exception localException1) {
			}
			try {
				localPromotionList.displayDelay = localJSONObject.getJSONObject(NetWorkHelper.log1("cgUDwrCX3rXvaftixhclW053pLk=")).getInt(NetWorkHelper.log1("WDaloQvLyarrhPA8"));
			} catch (Exception localException2) {
			}
			try {
				localPromotionList.enabled = localJSONObject.getBoolean(NetWorkHelper.log1("yrS/4TUxfMAPwcGs")) ? 1 : 0;
			} catch (Exception localException3) {
			}
			try {
				localPromotionList.maxDisplayCount = localJSONObject.getInt(NetWorkHelper.log1("Io6AlPotXyzKLle8TkTY/Q=="));
			} catch (Exception localException4) {
			}
		}
		EventBus.getInstance().dispatch("HTTP_GET_APPINFO_END", new Event(EventType.REQUEST_SUCCESS));
		if (AdManager.getListener(manager) != null) {
			AdManager.getListener(manager).onPromotionsReady();
		}
	}
}
