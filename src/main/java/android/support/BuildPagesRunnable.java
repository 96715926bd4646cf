package android.support;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualalor.crosspromotion.view.CrossPromotionActivity;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.DrawableIds;

public final class BuildPagesRunnable implements Runnable {
	final CrossPromotionActivity activity;
	final Activity hostActivity;

	public BuildPagesRunnable(CrossPromotionActivity paramCrossPromotionActivity, Activity paramActivity) {
		activity = paramCrossPromotionActivity;
		hostActivity = paramActivity;
	}

	public final void run() {
		if (CrossPromotionActivity.getViewPager(activity) != null) {
			CrossPromotionActivity.getViewPager(activity).removeAllViews();
			CrossPromotionActivity.getItems(activity).clear();
		}
		ArrayList localArrayList = AdManager.getInstance().getPromotions();
		int count = 0;
		if (localArrayList == null) {
			if (PromoUtils.isNetworkAvailable(hostActivity)) {
				CrossPromotionActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
				count = 0;
			} else {
				CrossPromotionActivity.getProgressBar(activity).setVisibility(View.GONE);
				count = 0;
			}
		} else {
			CrossPromotionActivity.getProgressBar(activity).setVisibility(View.GONE);
			count = localArrayList.size();
		}
		int pageCount = (count - 1) / 9 + 1;
		if (count == 0) {
			pageCount = 0;
		}
		int i = 0;
		while (i < pageCount) {
			CrossPromotionActivity.getItems(activity).add(new PromotionPage(hostActivity, i, localArrayList));
			i += 1;
		}
		CrossPromotionActivity.setImageView(activity, null);
		if (CrossPromotionActivity.getPointContainer(activity) != null) {
			CrossPromotionActivity.getPointContainer(activity).removeAllViews();
			float dpi = activity.getResources().getDisplayMetrics().density;
			Bitmap localBitmap1 = BitmapFactory.decodeResource(hostActivity.getResources(), DrawableIds.cross_promotion_point_void);
			i = 0;
			while (i < CrossPromotionActivity.getItems(activity).size()) {
				ImageView localImageView = new ImageView(hostActivity);
				LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(localBitmap1.getWidth(), localBitmap1.getHeight());
				localLayoutParams.rightMargin = ((int) (5.0F * dpi));
				localLayoutParams.rightMargin = ((int) (5.0F * dpi));
				localImageView.setLayoutParams(localLayoutParams);
				localImageView.setBackgroundResource(DrawableIds.cross_promotion_point_void);
				CrossPromotionActivity.getPointContainer(activity).addView(localImageView);
				if (i == 0) {
					CrossPromotionActivity.setImageView(activity, localImageView);
					localImageView.setBackgroundResource(DrawableIds.cross_promotion_point_real);
				}
				i += 1;
			}
			localBitmap1.recycle();
		}
		try {
			CrossPromotionActivity.getViewPager(activity).getAdapter().notifyDataSetChanged();
			return;
		} catch (Exception localException) {
		}
	}
}
