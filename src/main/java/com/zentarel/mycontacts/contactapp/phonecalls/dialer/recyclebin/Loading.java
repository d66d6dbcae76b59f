/*
 * Payload-free load state kept as one shared INSTANCE and compared by identity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

public final class Loading extends LoadState {
    public static final Loading INSTANCE = new Loading();
}
