// Stand-in for Google Mobile Ads SDK (ad services are not rebuilt here): called members only; ads never fill.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
