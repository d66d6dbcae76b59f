package com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry;

/**
 * Has no members, so implementing it adds no behaviour.
 */
public interface Marker {}
