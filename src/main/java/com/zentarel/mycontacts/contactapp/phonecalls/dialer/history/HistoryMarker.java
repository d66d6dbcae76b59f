/*
 * Declares no members, so it serves only as a type tag.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

public interface HistoryMarker {
}
