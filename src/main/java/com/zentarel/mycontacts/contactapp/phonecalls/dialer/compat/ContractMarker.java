package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat;

/**
 * Marker interface.
 */
public interface ContractMarker {}
