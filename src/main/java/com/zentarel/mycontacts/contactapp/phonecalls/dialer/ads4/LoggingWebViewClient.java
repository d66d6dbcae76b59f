package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;


/**
 * A {@link WebViewClient} that logs when a URL is about to be opened by the {@link WebView}.
 */
public final class LoggingWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Log.println(Log.DEBUG, "mireTix", "WebViewClient: shouldOverrideUrlLoading");
        // Returning false lets the WebView load the URL itself; this client only logs and never
        // blocks navigation.
        return false;
    }
}
