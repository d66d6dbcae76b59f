/*
 * Holds one process-wide InterstitialManagerHolder in a static field with a plain getter and
 * setter; the field stays null until setInstance is called.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

public final class InterstitialManagerHolder {
    public static final InterstitialManagerHolder getInstance() {
        return instance;
    }

    public static final void setInstance(InterstitialManagerHolder interstitialManagerHolder) {
        instance = interstitialManagerHolder;
    }

    private static InterstitialManagerHolder instance;
}
