/*
 * Fixed AdError with code 10014 and the AD_RESPONSE_RETRY_AFTER reason, whose message says the
 * server is busy; it takes no arguments.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class AdRetryAfterError extends AdError {
    public AdRetryAfterError() {
        super(Integer.valueOf(10014), Sdk$SDKError.Wja3o2vx62.AD_RESPONSE_RETRY_AFTER,
                "Ads retry-after: Server is busy", null, null, null, 56, null);
    }
}
