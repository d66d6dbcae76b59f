package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.CursorHelper;

/**
 * A {@link WebViewClient} that logs when a URL is about to be opened by the {@link WebView}.
 */
public final class LoggingWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        CursorHelper.log(Log.DEBUG, "mireTix", "WebViewClient: shouldOverrideUrlLoading");
        // Returning false lets the WebView load the URL itself; this client only logs and never
        // blocks navigation.
        return false;
    }
}
