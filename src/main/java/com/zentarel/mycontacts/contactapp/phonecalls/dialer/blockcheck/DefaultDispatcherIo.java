/*
 * A member-less ContactsDispatcher subclass reached through its single shared INSTANCE.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

public final class DefaultDispatcherIo extends ContactsDispatcher {
    public static final DefaultDispatcherIo INSTANCE = new DefaultDispatcherIo();
}
