package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

/**
 * Empty marker interface; it declares no members.
 */
public interface DaoMarker {
}
