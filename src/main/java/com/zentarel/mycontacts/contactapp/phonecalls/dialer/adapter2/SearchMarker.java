package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface SearchMarker {
}
