/*
 * Static one-call wrappers around platform methods. They let activities show over the lock screen
 * and turn the screen on, turn off a WebView's text classification and build a class loader. No
 * method keeps state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2;

import android.app.Activity;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;
import com.inmobi.ads.rendering.InMobiAdActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityHelper {
    public static void disableTextClassifier(WebView webView) {
        // NO_OP makes the WebView skip text classification, such as smart selection of phone
        // numbers or addresses.
        webView.setTextClassifier(TextClassifier.NO_OP);
    }

    public static void setShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOnAfterCall(AfterCallLockActivity afterCallLockActivity) {
        afterCallLockActivity.setTurnScreenOn(true);
    }

    public static void turnScreenOnNewCall(NewCallActivity activity) {
        activity.setTurnScreenOn(true);
    }

    /**
     * The ad activity gets the same lock-screen flag as the app's own call activities.
     */
    public static void setAdShowWhenLocked(InMobiAdActivity inMobiAdActivity) {
        inMobiAdActivity.setShowWhenLocked(true);
    }

    public static void setNewCallShowWhenLocked(NewCallActivity activity) {
        activity.setShowWhenLocked(true);
    }

    /**
     * DelegateLastClassLoader looks in its own path before the parent loader, though platform
     * classes still come from the boot loader.
     */
    public static DelegateLastClassLoader createDelegateLoader(String path, ClassLoader classLoader) {
        return new DelegateLastClassLoader(path, classLoader);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void doNothing() {
    }

    public static void setAfterCallShowWhenLocked(AfterCallLockActivity afterCallLockActivity) {
        afterCallLockActivity.setShowWhenLocked(true);
    }
}
