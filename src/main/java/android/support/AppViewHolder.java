package android.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class AppViewHolder {
	TextView nameView;
	ImageView iconView;
	ImageView newView;
	View downloadView;
	View themeView;
	View hotView;
	final AppGridAdapter adapter;

	AppViewHolder(AppGridAdapter paramAppGridAdapter) {
		this.adapter = paramAppGridAdapter;
	}
}
