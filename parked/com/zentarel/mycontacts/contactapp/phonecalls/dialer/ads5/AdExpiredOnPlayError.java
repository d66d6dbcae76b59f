/*
 * Fixed AdError with code 307, the AD_EXPIRED_ON_PLAY reason and a message saying the ad expired
 * when playback was requested.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class AdExpiredOnPlayError extends AdError {
    public AdExpiredOnPlayError() {
        super(Integer.valueOf(307), Sdk$SDKError.Wja3o2vx62.AD_EXPIRED_ON_PLAY,
                "Ad expired upon playback request", null, null, null, 56, null);
    }
}
