package android.support;

import android.view.View;
import android.view.animation.Animation;

import com.qualalor.crosspromotion.view.CrossPromotionActivity;

public final class HideViewAnimationListener implements Animation.AnimationListener {
	final CrossPromotionActivity activity;
	final View view;

	public HideViewAnimationListener(CrossPromotionActivity paramCrossPromotionActivity, View paramView) {
		activity = paramCrossPromotionActivity;
		view = paramView;
	}

	public final void onAnimationStart(Animation paramAnimation) {
	}

	public final void onAnimationEnd(Animation paramAnimation) {
		view.setVisibility(View.INVISIBLE);
		view.post(new FinishActivityRunnable(this));
	}

	public final void onAnimationRepeat(Animation paramAnimation) {
	}
}
