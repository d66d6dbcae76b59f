package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

/**
 * Marker interface.
 */
public interface DataMarker {
}
