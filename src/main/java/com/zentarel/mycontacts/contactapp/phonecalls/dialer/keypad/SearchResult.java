package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

/**
 * Base type of search states. KeypadStateCollector handles four subtypes and throws on any other.
 */
public abstract class SearchResult {
}
