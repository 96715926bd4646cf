package android.support;

import android.view.View;

import com.qualalor.crosspromotion.view.CrossPromotionActivity;

public final class PromotionCloseListener implements View.OnClickListener {
	final CrossPromotionActivity activity;

	public PromotionCloseListener(CrossPromotionActivity paramCrossPromotionActivity) {
		activity = paramCrossPromotionActivity;
	}

	public final void onClick(View paramView) {
		CrossPromotionActivity.tryClose(activity);
	}
}
