/*
 * Opens the address from the "url" extra in a WebView with JavaScript enabled. Page progress feeds
 * a WebProgressClient that updates the progress bar, and the app cache lives in the app's cache
 * directory. MarketUrlClient handles navigation, while on-screen back and refresh buttons are
 * wired to helper listeners.
 */
package com.qualalor.crosspromotion.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.CloseClickListener;
import android.support.MarketUrlClient;
import android.support.ReloadClickListener;
import android.support.WebProgressClient;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import unnamed.ViewIds;
import unnamed.LayoutIds;

public class WebViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.cross_promotion_webview);
		WebView webView = (WebView) findViewById(ViewIds.webView);
		ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.progressBar);
		webView.setWebChromeClient(new WebProgressClient(this, progressBar));
		String cacheDir = getCacheDir().getAbsolutePath();
		// The cache path is set before enabling the app cache so the cache has a location to use.
		webView.getSettings().setAppCachePath(cacheDir);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setAppCacheEnabled(true);
		webView.setWebViewClient(new MarketUrlClient(this));
		String url = getIntent().getStringExtra(
				"url");
		// Unlike WebActivity, loadUrl treats the extra as an address to fetch.
		webView.loadUrl(url);

		View btnBack = findViewById(ViewIds.btn_back);
		btnBack.setOnClickListener(new CloseClickListener(this));

		View btnRefresh = findViewById(ViewIds.btn_refresh);
		btnRefresh.setOnClickListener(new ReloadClickListener(this, webView));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The hardware back key is consumed and ignored, so only the on-screen back button
			// leaves this screen.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
