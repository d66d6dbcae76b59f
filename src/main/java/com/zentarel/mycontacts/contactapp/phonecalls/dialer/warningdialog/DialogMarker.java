package com.zentarel.mycontacts.contactapp.phonecalls.dialer.warningdialog;

/**
 * Declares no members, so it can only tag a type.
 */
public interface DialogMarker {}
