/*
 * AdError with code 117 and the ASSET_FAILED_STATUS_CODE reason, whose message joins the asset
 * string and the numeric code.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.kotlinsupport.ConstructorMarker;
import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class AssetDownloadError extends AdError {
    public AssetDownloadError(String str, Integer num, String str2, int i, ConstructorMarker marker) {
        // Bit 2 of i nulls num and bit 4 nulls str2; for example, i = 6 drops both, and the
        // message ends in "Error code:null".
        this(str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : str2);
    }

    public AssetDownloadError(String str, Integer num, String str2) {
        super(Integer.valueOf(117), Sdk$SDKError.Wja3o2vx62.ASSET_FAILED_STATUS_CODE, "Asset fail to download: " + str + ", Error code:" + num, str2, null, null, 48, null);
    }
}
