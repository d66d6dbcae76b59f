/*
 * Forwards OM SDK script injection into a WebView to OmidScriptInjector. One overload passes only
 * the script path, and the other also passes verification vendor IDs and script options.
 */
package com.iab.omid.library.inmobi.utils;

import android.webkit.WebView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.omid.OmidScriptInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.omid.ScriptOptions;

import java.util.Set;

public class i {

    public  void a(WebView webView, String scriptPath) {
        OmidScriptInjector.injectScript(webView, scriptPath);
    }

    /**
     * Passes all four arguments straight through without checks, so any null handling is left to
     * OmidScriptInjector.
     */
    public void a(WebView webView, String scriptPath,
                  Set<String> verificationVendorIds, ScriptOptions scriptOptions) {
        OmidScriptInjector.injectScriptWithOptions(webView, scriptPath, verificationVendorIds, scriptOptions);
    }

}
