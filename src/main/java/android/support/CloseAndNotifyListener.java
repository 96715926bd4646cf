package android.support;

import android.view.View;

import com.qualalor.crosspromotion.view.CrossPromotionActivity;

import unnamed.AdManager;
import unnamed.AdOverlay;

public final class CloseAndNotifyListener implements View.OnClickListener {
	final CrossPromotionActivity activity;

	public CloseAndNotifyListener(CrossPromotionActivity paramCrossPromotionActivity) {
		activity = paramCrossPromotionActivity;
	}

	public final void onClick(View paramView) {
		CrossPromotionActivity.notifyAndFinish(activity);
		AdOverlay localAdOverlay = AdManager.getInstance().getOverlay();
		if (localAdOverlay != null) {
			localAdOverlay.close();
		}
	}
}
