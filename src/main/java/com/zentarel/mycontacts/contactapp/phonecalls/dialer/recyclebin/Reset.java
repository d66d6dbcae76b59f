/*
 * Payload-free UI event held as one shared INSTANCE, with equality by identity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

public final class Reset extends UiEvent {
    public static final Reset INSTANCE = new Reset();
}
