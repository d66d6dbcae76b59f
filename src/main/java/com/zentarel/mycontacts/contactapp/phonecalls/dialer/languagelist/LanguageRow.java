package com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist;

/**
 * Marker interface with no members.
 */
public interface LanguageRow {
}
