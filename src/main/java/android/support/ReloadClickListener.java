package android.support;

import android.view.View;
import android.webkit.WebView;

import com.qualalor.crosspromotion.view.WebViewActivity;

public final class ReloadClickListener implements View.OnClickListener {
	final WebViewActivity activity;
	final WebView webView;

	public ReloadClickListener(WebViewActivity paramWebViewActivity, WebView paramWebView) {
		activity = paramWebViewActivity;
		webView = paramWebView;
	}

	public final void onClick(View paramView) {
		webView.reload();
	}
}
