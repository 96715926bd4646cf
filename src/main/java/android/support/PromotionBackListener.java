package android.support;

import android.view.View;

import com.qualalor.crosspromotion.view.CrossPromotionActivity;

public final class PromotionBackListener implements View.OnClickListener {
	final CrossPromotionActivity activity;

	public PromotionBackListener(CrossPromotionActivity paramCrossPromotionActivity) {
		activity = paramCrossPromotionActivity;
	}

	public final void onClick(View paramView) {
		CrossPromotionActivity.tryClose(activity);
	}
}
