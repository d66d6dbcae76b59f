/*
 * Fixed AdError with code 400 and the CONCURRENT_PLAYBACK_UNSUPPORTED reason, raised as a
 * no-argument error whose message says concurrent playback is unsupported.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class ConcurrentPlaybackError extends AdError {
    public ConcurrentPlaybackError() {
        super(Integer.valueOf(400), Sdk$SDKError.Wja3o2vx62.CONCURRENT_PLAYBACK_UNSUPPORTED,
                "Concurrent playback not supported", null, null, null, 56, null);
    }
}
