/*
 * Declares SessionMarker as an empty interface with no methods to implement.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.session;

public interface SessionMarker {}
