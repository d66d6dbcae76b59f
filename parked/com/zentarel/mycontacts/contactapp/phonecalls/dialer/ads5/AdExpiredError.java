/*
 * Fixed AdError with code 304, the AD_EXPIRED reason and the message "Ad expired"; it takes no
 * arguments.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class AdExpiredError extends AdError {
    public AdExpiredError() {
        super(Integer.valueOf(304), Sdk$SDKError.Wja3o2vx62.AD_EXPIRED,
                "Ad expired", null, null, null, 56, null);
    }
}
