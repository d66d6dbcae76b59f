/*
 * Payload-free search state for a search still running; the collector ignores it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

public final class LoadingResult extends SearchResult {
    public static final LoadingResult INSTANCE = new LoadingResult();
}
