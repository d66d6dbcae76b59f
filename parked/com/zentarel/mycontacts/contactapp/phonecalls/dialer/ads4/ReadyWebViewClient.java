/*
 * WebViewClient that, once a page finishes loading, sets firstItem to true on its InsetsAdjuster
 * listener and defines a global window variable on that page.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ReadyWebViewClient extends WebViewClient {
    public final InsetsAdjuster listener;

    public ReadyWebViewClient(InsetsAdjuster listener) {
        this.listener = listener;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        this.listener.firstItem = true;
        view.evaluateJavascript("window.ixm2coredigital = 1;", null);
    }
}
