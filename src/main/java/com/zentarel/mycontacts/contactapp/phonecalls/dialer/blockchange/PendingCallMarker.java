/*
 * Declares no members, so implementing it adds no methods or state to a class.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

public interface PendingCallMarker {
}
