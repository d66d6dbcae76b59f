package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads;

/**
 * Marker interface with no members; implementing it adds no methods.
 */
public interface ExtractorHook {
}
