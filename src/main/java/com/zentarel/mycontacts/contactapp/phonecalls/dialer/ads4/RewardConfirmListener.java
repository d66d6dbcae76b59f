/*
 * Turns a tap on the reward dialog's confirm button into a rewarded-ad load, and the outcome of
 * that load decides what the user sees. The dialog closes first, then the load runs
 * asynchronously. When an ad loads and the context is an activity, the ad is shown over it. In
 * every other case the click URL is opened through an ACTION_VIEW intent, unless that URL is null
 * or empty.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The reward dialog's Watch button: loads the rewarded ad of rewardAds and shows it; when none
 * loads (or the context is no activity), opens clickUrl instead, as handlers.CompositeHandler's
 * loadRewardedAd does when no ad is ready.
 */
public final class RewardConfirmListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final AdUnitConfig rewardAds;
    public final String clickUrl;

    public RewardConfirmListener(Context context, AdUnitConfig rewardAds, String clickUrl) {
        this.context = context;
        this.rewardAds = rewardAds;
        this.clickUrl = clickUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes at once, before the asynchronous load answers.
        dialog.dismiss();
        RewardedAd.load(context, rewardAds.adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Showing an ad needs an activity, so an application or service context falls back
                // to the link, as a failed load does.
                if (context instanceof Activity) {
                    // The reward callback only writes a log line, and no reward is handed out
                    // here.
                    ad.show((Activity) context, rewardItem -> Log.d("RewardedAd", "reward earned"));
                } else {
                    openClickUrl();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                openClickUrl();
            }
        });
    }

    private void openClickUrl() {
        // With a null or empty URL the fallback does nothing, so the user sees neither an ad nor a
        // link.
        if (clickUrl == null || clickUrl.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK, and startActivity throws without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no app can open the URL, or the start fails in some other way, the error is logged
        // and swallowed, so the dialog callback does not crash.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("RewardedAd", "cannot open " + clickUrl + ": " + e);
        }
    }
}
