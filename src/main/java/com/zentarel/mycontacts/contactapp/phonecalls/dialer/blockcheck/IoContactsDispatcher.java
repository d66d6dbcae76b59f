/*
 * A BlockAction subclass that adds no state or behaviour, exposed as one shared INSTANCE.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockactions.BlockAction;

public final class IoContactsDispatcher extends BlockAction {
    public static final IoContactsDispatcher INSTANCE = new IoContactsDispatcher();
}
