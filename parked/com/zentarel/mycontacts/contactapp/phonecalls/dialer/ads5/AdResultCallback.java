/*
 * Two-outcome callback: onSuccess carries no data, and onError carries the AdError that caused the
 * failure.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

public interface AdResultCallback {

    void onError(AdError adError);

    void onSuccess();
}
