/*
 * Callback contract for an ad's lifecycle: every method receives the ad, and the two failure
 * callbacks also get the AdError behind the failed load or play.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import com.vungle.ads.Wja3o2vx62;

public interface AdEventListener {
    void onAdClicked(Wja3o2vx62 ad);
    void onAdEnd(Wja3o2vx62 ad);
    void onAdFailedToLoad(Wja3o2vx62 ad, AdError error);
    void onAdFailedToPlay(Wja3o2vx62 ad, AdError error);
    void onAdImpression(Wja3o2vx62 ad);
    void onAdLeftApplication(Wja3o2vx62 ad);
    void onAdLoaded(Wja3o2vx62 ad);
    void onAdStart(Wja3o2vx62 ad);
}
