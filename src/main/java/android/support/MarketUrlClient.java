package android.support;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualalor.crosspromotion.view.WebViewActivity;

public final class MarketUrlClient extends WebViewClient {
	final WebViewActivity activity;

	public MarketUrlClient(WebViewActivity paramWebViewActivity) {
		activity = paramWebViewActivity;
	}

	public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
		if (paramString.startsWith("market")) {
			Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(paramString));
			activity.startActivity(localIntent);
			return true;
		}
		return false;
	}
}
