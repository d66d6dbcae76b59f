package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

/**
 * Declares no members; implementations share only the type.
 */
public interface SpeedDialMarker {}
