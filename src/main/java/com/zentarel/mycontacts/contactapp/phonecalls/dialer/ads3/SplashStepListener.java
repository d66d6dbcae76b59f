/*
 * Receives an integer result from an IntResultCallback caller and, for small enough codes, shows
 * the splash ad. The ad uses the stored activity, layout controller, enabled flag and router,
 * which AdsUtils.showSplashAd receives together.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.SplashStartAction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class SplashStepListener implements IntResultCallback {
    public final SplashStartAction router;
    public final AdLayoutBinding controller;
    public final SplashActivity splashActivity;
    public final boolean enabled;


    public SplashStepListener(
            SplashActivity splashActivity,
            AdLayoutBinding controller,
            boolean enabled,
            SplashStartAction router
    ) {
        this.splashActivity = splashActivity;
        this.controller = controller;
        this.enabled = enabled;
        this.router = router;
    }

    @Override
    public void onResult(int resultCode) {

        // The bound is inclusive. A resultCode of 10 or 52 shows the ad, while 53 or more does
        // nothing, so the router is not handed to AdsUtils in that case.
        if (52 >= resultCode) {
            int DEFAULT_STEP = StartupFlags.DEFAULT_STEP;
            AdsUtils.showSplashAd(splashActivity, controller, enabled, router);


        }

    }


}
