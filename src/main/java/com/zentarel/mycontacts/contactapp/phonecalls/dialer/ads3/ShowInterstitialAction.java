/*
 * Adapts a banner request into a Kotlin Function0 callback. When called, it creates the shared
 * BannerAdManager if none exists yet. It then passes the controller, activity and both flags to
 * showCallerBanner and returns Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowInterstitialAction implements Function0 {
    public final AdLayoutBinding controller;
    public final BaseActivity activity;
    public final boolean adFlag;
    public final boolean secondFlag;

   public ShowInterstitialAction(
            AdLayoutBinding controller,
            BaseActivity activity,
            boolean adFlag,
            boolean secondFlag
    ) {
        this.activity = activity;
        this.controller = controller;
        this.adFlag = adFlag;
        this.secondFlag = secondFlag;
    }

   @Override
   public Object invoke() {



        // Lazily creates the shared banner manager before using it.
        if (BannerAdManager.getInstance() == null) {
            BannerAdManager.setInstance(new BannerAdManager());
        }


        // Reads the instance again after the lazy set, and the null check guards the call in case
        // the stored instance is still null.
        BannerAdManager banner = BannerAdManager.getInstance();
        if (banner != null) {
            banner.showCallerBanner( controller,  activity,  adFlag,  secondFlag);
        }

        return Unit.INSTANCE;
    }
}
