package android.support;

import java.util.Comparator;

final class AppComparator implements Comparator {
	final PromotionList owner;

	private AppComparator(PromotionList paramPromotionList) {
		owner = paramPromotionList;
	}

	AppComparator(PromotionList paramPromotionList, byte paramByte) {
		this(paramPromotionList);
	}

	public final int compare(Object paramObject1, Object paramObject2) {
		AppInfo appInfo1 = (AppInfo) paramObject1;
		AppInfo appInfo2 = (AppInfo) paramObject2;
		if (appInfo1.installed) {
			if ((appInfo2.installed) && ((appInfo1.clickCount < appInfo2.clickCount) || ((appInfo1.clickCount == appInfo2.clickCount) && (appInfo1.order > appInfo2.order)))) {
				return 1;
			}

		} else if (appInfo2.installed) {
			return 1;
		} else if (appInfo1.order > appInfo2.order) {
			return 1;
		}
		return -1;
	}
}
