/*
 * Single shared instance of a field-less DialerUtils subtype, reached through INSTANCE.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils;


public final class EmptyState extends DialerUtils {
    public static final EmptyState INSTANCE = new EmptyState();
}
