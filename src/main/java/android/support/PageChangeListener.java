package android.support;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.qualalor.crosspromotion.view.CrossPromotionActivity;

import unnamed.DrawableIds;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
	final CrossPromotionActivity activity;

	public PageChangeListener(CrossPromotionActivity paramCrossPromotionActivity) {
		activity = paramCrossPromotionActivity;
	}

	public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
	}

	public final void onPageSelected(int paramInt) {
		if (CrossPromotionActivity.getImageView(activity) != null) {
			CrossPromotionActivity.getImageView(activity).setBackgroundResource(DrawableIds.cross_promotion_point_void);
		}
		ImageView localImageView = (ImageView) CrossPromotionActivity.getPointContainer(activity).getChildAt(paramInt);
		localImageView.setBackgroundResource(DrawableIds.cross_promotion_point_real);
		CrossPromotionActivity.setImageView(activity, localImageView);
	}

	public final void onPageScrollStateChanged(int paramInt) {
	}
}
