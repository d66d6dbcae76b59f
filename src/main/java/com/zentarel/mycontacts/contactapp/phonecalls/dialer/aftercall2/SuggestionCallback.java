package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

/**
 * Marker interface with no members. Implementing it adds no methods.
 */
public interface SuggestionCallback {
}
