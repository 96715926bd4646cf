/*
 * Keeps ad links from loading inside the WebView. A URL starting with "market" opens through a
 * VIEW intent and finishes WebActivity, and a URL starting with "close" only finishes it. Any
 * other URL loads normally.
 */
package android.support;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualalor.crosspromotion.view.WebActivity;

public final class AdWebViewClient extends WebViewClient {

    final WebActivity activity;
    
    public AdWebViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result;
        // Returning true stops the WebView from loading the URL itself.
        if(url.startsWith("market")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
            activity.finish();
            result = true;
        } else {
            if (url.startsWith("close")) {
                activity.finish();
                result = true;
            } else
                result = false;
        }
        return result;
    }
}
