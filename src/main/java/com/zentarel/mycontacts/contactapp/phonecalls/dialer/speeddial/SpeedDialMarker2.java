package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

/**
 * Marker interface with no members, so implementing it requires nothing.
 */
public interface SpeedDialMarker2 {}
