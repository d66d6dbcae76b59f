package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

/**
 * Declares no members, so implementing it adds only the type.
 */
public interface SelectionMarker {
}
