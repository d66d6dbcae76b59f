package com.zentarel.mycontacts.contactapp.phonecalls.dialer.displayoption;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface PreferenceStore {
}
