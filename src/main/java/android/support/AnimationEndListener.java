package android.support;

import android.view.animation.Animation;

import com.qualalor.crosspromotion.view.CrossPromotionActivity;

public final class AnimationEndListener implements Animation.AnimationListener {
	final CrossPromotionActivity activity;

	public AnimationEndListener(CrossPromotionActivity paramCrossPromotionActivity) {
		activity = paramCrossPromotionActivity;
	}

	public final void onAnimationStart(Animation paramAnimation) {
	}

	public final void onAnimationEnd(Animation paramAnimation) {
		CrossPromotionActivity.allowClose(activity);
	}

	public final void onAnimationRepeat(Animation paramAnimation) {
	}
}
