package android.support;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.qualalor.crosspromotion.view.WebViewActivity;

public final class WebProgressClient extends WebChromeClient {
	final WebViewActivity activity;
	final ProgressBar progressBar;

	public WebProgressClient(WebViewActivity paramWebViewActivity, ProgressBar paramProgressBar) {
		activity = paramWebViewActivity;
		progressBar = paramProgressBar;
	}

	public final void onProgressChanged(WebView paramWebView, int paramInt) {
		progressBar.setProgress(paramInt);
		if (paramInt >= 100) {
			progressBar.setVisibility(View.GONE);
			return;
		}
		progressBar.setVisibility(View.VISIBLE);
	}
}
