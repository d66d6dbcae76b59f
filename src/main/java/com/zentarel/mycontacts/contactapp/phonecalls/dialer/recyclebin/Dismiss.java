/*
 * Payload-free UI event kept as one shared INSTANCE and compared by identity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

public final class Dismiss extends UiEvent {
    public static final Dismiss INSTANCE = new Dismiss();
}
