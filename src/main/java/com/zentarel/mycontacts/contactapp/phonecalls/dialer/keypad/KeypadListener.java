/*
 * Memberless type used as KeypadAdapter's listener field, which is cast to Dispatcher on use.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

public interface KeypadListener {}
