package android.support;

import android.view.View;

import com.qualalor.crosspromotion.view.WebViewActivity;

public final class CloseClickListener implements View.OnClickListener {
	final WebViewActivity activity;

	public CloseClickListener(WebViewActivity paramWebViewActivity) {
		activity = paramWebViewActivity;
	}

	public final void onClick(View paramView) {
		activity.finish();
	}
}
