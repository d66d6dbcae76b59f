/*
 * Payload-free user action held as one shared INSTANCE, with equality by identity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.action.UserAction;

public final class SelectAll extends UserAction {
    public static final SelectAll INSTANCE = new SelectAll();
}
