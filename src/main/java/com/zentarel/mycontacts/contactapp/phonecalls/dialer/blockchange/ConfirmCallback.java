/*
 * Callback with one method for each answer a confirmation dialog can give.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

public interface ConfirmCallback {
    void onAccept();

    void onReject();
}
