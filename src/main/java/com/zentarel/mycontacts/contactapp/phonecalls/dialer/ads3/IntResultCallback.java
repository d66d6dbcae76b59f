/*
 * Receives one int outcome; what the value means is up to callers.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

public interface IntResultCallback {
    void onResult(int result);
}
