/*
 * Callback that reports only whether a load succeeded or failed, and carries no data.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

public interface LoadCallback {
    void onFailure();

    void onSuccess();
}
