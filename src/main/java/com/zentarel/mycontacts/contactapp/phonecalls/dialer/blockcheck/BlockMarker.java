package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

/**
 * Empty marker type that declares no members.
 */
public interface BlockMarker {
}
