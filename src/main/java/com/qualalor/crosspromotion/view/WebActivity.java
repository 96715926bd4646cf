/*
 * Shows the HTML passed in the "URL" extra in a full-screen WebView with JavaScript and the app
 * cache enabled. The system bars are hidden on creation and again whenever focus returns. An
 * AdWebViewClient handles page navigation, and a close button is wired to a CloseClickListener2.
 */
package com.qualalor.crosspromotion.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.AdWebViewClient;
import android.support.CloseClickListener2;
import android.view.View;
import android.webkit.WebView;

import unnamed.ViewIds;
import unnamed.LayoutIds;

public class WebActivity extends Activity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideSystemUi();
		setContentView(LayoutIds.cross_promotion_full_webview);
		webView = (WebView) findViewById(ViewIds.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setAppCacheEnabled(true);
		webView.setWebViewClient(new AdWebViewClient(this));
		String url = getIntent()
				.getStringExtra("URL");
		// loadData treats the extra as page markup, not an address, so the value must be HTML
		// content.
		webView.loadData(url, "text/html", "utf-8");

		View closeButton = findViewById(ViewIds.btn_close);
		closeButton.setOnClickListener(new CloseClickListener2(this));
	}

	private void hideSystemUi() {
		int systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Restores immersive mode whenever focus returns, since the bars can reappear meanwhile.
		if (hasFocus) {
			hideSystemUi();
		}
	}

}
