/*
 * Declares no members, so it works only as a type marker.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.rating;

public interface ClickAction {}
