package android.support;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.qualalor.crosspromotion.view.CrossPromotionActivity;

public final class PagePagerAdapter extends PagerAdapter {
	final CrossPromotionActivity activity;

	public PagePagerAdapter(CrossPromotionActivity paramCrossPromotionActivity) {
		activity = paramCrossPromotionActivity;
	}

	public final int getCount() {
		return CrossPromotionActivity.getItems(activity).size();
	}

	public final boolean isViewFromObject(View paramView, Object paramObject) {
		return paramView == paramObject;
	}

	public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
		paramViewGroup.addView(((PromotionPage) CrossPromotionActivity.getItems(activity).get(paramInt)).rootView, 0);
		return ((PromotionPage) CrossPromotionActivity.getItems(activity).get(paramInt)).rootView;
	}

	public final void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
		paramViewGroup.removeView(((PromotionPage) CrossPromotionActivity.getItems(activity).get(paramInt)).rootView);
	}
}
