/*
 * Fixed AdError with code 10003, the API_REQUEST_ERROR reason and a configuration-error message;
 * it takes no arguments.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class ConfigurationError extends AdError {
    public ConfigurationError() {
        super(Integer.valueOf(10003), Sdk$SDKError.Wja3o2vx62.API_REQUEST_ERROR, "Config: Configuration Error", null, null, null, 56, null);
    }
}
