package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdShowResult;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.FullScreenAdCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;

import kotlin.jvm.functions.Function1;

/**
 * Load callback of a rewarded ad requested behind a loading dialog (aftercall3.WatchAdsOrCancelAction,
 * kind 1). The dialog is closed either way; a loaded ad is shown with FullScreenAdCallback's rewarded
 * kind (DISMISS on close, FAILED when it cannot show), an earned reward reports REWARD, and a failed
 * load reports FAILED.
 */
public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final Dialog dialog;
    public final Activity activity;
    public final Function1 callback;
    public final int kind;

    public RewardedAdLoadListener(Dialog dialog, Activity activity, Function1 callback, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    private void closeDialog() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        closeDialog();
        AdsUtils.logAdEvent(activity, "reward_loaded");
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.invoke(AdShowResult.FAILED);
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenAdCallback(activity, callback, 2));
        ad.show(activity, rewardItem -> callback.invoke(AdShowResult.REWARD));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        closeDialog();
        AdsUtils.logAdEvent(activity, "reward_failed_" + error.getCode());
        callback.invoke(AdShowResult.FAILED);
    }
}
