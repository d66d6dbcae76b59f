/*
 * A field-less DialerUtils subtype with one shared instance, reached through INSTANCE.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils;


public final class IdleState extends DialerUtils {
    public static final IdleState INSTANCE = new IdleState();
}
