package android.support;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class PromotionPage {
	View rootView = null;
	private GridView gridView = null;
	int pageIndex = 0;
	ArrayList apps;

	public PromotionPage(Activity activity, int index, ArrayList arrayList) {
		pageIndex = index;
		apps = arrayList;
		rootView = LayoutInflater.from(activity).inflate(LayoutIds.cross_promotion_view_page, null);
		gridView = ((GridView) rootView.findViewById(ViewIds.gridView));
		gridView.setSelector(new ColorDrawable(0));
		gridView.setAdapter(new AppGridAdapter(this, activity));
	}
}
