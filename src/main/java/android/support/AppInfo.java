package android.support;

import org.json.JSONObject;

public final class AppInfo {
	public static int STATUS_NONE = 0;
	public static int STATUS_NEW = 1;
	public static int STATUS_HOT = 2;

	public int order = 0;
	public String iconUrl = null;
	public JSONObject appLocalNames = null;
	public String packageName = null;
	public String downloadUrl = null;
	public boolean canHide = false;
	public String device = "android";
	public boolean isTheme = false;
	public boolean installed = false;
	public int promotionTime = 0;
	public int promotionType = 0;
	public int clickCount = 0;
	public int promotionVer = -1;
	public long promotionStartTime = 0;

	public AppInfo(int order, String icon_url, JSONObject local_names, String package_name, String download_url, boolean can_hide) {
		this.order = order;
		iconUrl = icon_url;
		appLocalNames = local_names;
		packageName = package_name;
		downloadUrl = download_url;
		canHide = can_hide;
	}

	public final String getLocalizedName() {
		String name = "";
		if (appLocalNames != null) {
			try {
				name = appLocalNames.getString(PromoUtils.getSysLanguage());
			} catch (Exception e) {
				try {
					name = appLocalNames.getString("en");
				} catch (Exception e2) {
				}
			}
		}
		return name;
	}
}
