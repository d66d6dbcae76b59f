/*
 * Exposes one shared InstanceHolder in INSTANCE; the class itself carries no state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
