package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

/**
 * Marker interface with no members; it declares no behavior of its own.
 */
public interface KeypadActions {
}
