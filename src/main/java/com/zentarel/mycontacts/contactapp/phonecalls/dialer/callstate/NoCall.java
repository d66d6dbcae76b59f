/*
 * Shared marker that CallManager.getState returns when no top-level call is listed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;


public final class NoCall extends StreamUtils {
    public static final NoCall INSTANCE = new NoCall();

}
