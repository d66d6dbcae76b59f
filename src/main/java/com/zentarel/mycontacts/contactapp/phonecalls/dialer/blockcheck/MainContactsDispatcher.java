/*
 * A stateless singleton marker that LoadBlockedContactsAction sets as the UI state while the first
 * load is pending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

public final class MainContactsDispatcher extends ContactsDispatcher {
    public static final MainContactsDispatcher INSTANCE = new MainContactsDispatcher();
}
