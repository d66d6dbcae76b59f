/*
 * Payload-free search state for no matches; the collector clears and hides the list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

public final class EmptyResult extends SearchResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
