/*
 * Zero-argument callback handed to AfterCallDialog, with the mode fixed at construction selecting
 * what it does. Mode 0 logs a "watch" click, makes sure an InterstitialManagerHolder singleton
 * exists, and shows a full-screen progress dialog that cannot be cancelled. It then either reports
 * a failed result to an ItemClickListener callback at once or starts loading a rewarded ad. Any
 * other mode only logs a "cancel" click. Both paths return Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall3;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdProgressBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdShowResult;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.InterstitialManagerHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import unnamed.RewardedAdLoadListener;

public final class WatchAdsOrCancelAction implements Function0 {
    public final int mode;
    public final CallerIdActivity activity;

    public WatchAdsOrCancelAction(CallerIdActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CallerIdActivity callerIdActivity = this.activity;
        switch (mode) {
            case 0:
                int i2 = CallerIdActivity.DEFAULT_MODE;
                callerIdActivity.getEventLogger();
                BlockedContactsUtil.logItemClick(callerIdActivity, "pasusedialog", "watch");
                // The holder is created lazily on first use, and the check after it lets the ad
                // path run only when a holder is available.
                if (InterstitialManagerHolder.getInstance() == null) {
                    InterstitialManagerHolder.setInstance(new InterstitialManagerHolder());
                }
                if (InterstitialManagerHolder.getInstance() != null) {
                    final ItemClickListener callback = new ItemClickListener(callerIdActivity, 7);
                    final Dialog dialog = new Dialog(callerIdActivity);
                    dialog.setContentView(AdProgressBinding.inflate(callerIdActivity.getLayoutInflater()).getRoot());
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    // Neither the back button nor a tap outside closes the progress dialog, and of
                    // the code here only the rewarded-ad load listener gets a reference to it.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        // -1 is MATCH_PARENT for both width and height, so the dialog fills the
                        // screen.
                        window2.setLayout(-1, -1);
                    }
                    try {
                        // A failure to show the dialog is printed, and the ad request still goes
                        // ahead.
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AdApplication.Companion adConfig3 = AdApplication.Companion;
                    AdConfig2 config = adConfig3.getCachedMyAdModel();
                    // A missing cached config and a missing ID both become an empty string, so
                    // both take the failure branch below.
                    String adsRewardedCallerId = config != null ? config.getAdsRewardedCallerId() : null;
                    if (adsRewardedCallerId == null) {
                        adsRewardedCallerId = "";
                    }
                    if (adsRewardedCallerId.length() == 0) {
                        callback.invoke(AdShowResult.FAILED);
                    } else {
                        int step = StartupFlags.DEFAULT_STEP;
                        AdsUtils.logAdEvent(callerIdActivity, "reward_req");
                        // Loading is asynchronous; the outcome arrives through the listener, which
                        // holds the progress dialog, the activity and the callback.
                        RewardedAd.load(callerIdActivity, adsRewardedCallerId, new AdRequest.Builder().build(), new RewardedAdLoadListener(dialog, callerIdActivity, callback, 1));
                    }
                }
                // Mode 0 returns here, so the cancel logging below runs only for other modes.
                return unit;
            default:
                break;
        }
        int i3 = CallerIdActivity.DEFAULT_MODE;
        callerIdActivity.getEventLogger();
        BlockedContactsUtil.logItemClick(callerIdActivity, "pasusedialog", "cancel");
        return unit;
    }
}
