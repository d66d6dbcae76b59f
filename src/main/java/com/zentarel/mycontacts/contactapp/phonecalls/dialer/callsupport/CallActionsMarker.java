package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

/**
 * Empty interface with no members. Implementing it adds no behavior.
 */
public interface CallActionsMarker {
}
