package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme;

/**
 * Interface with no members declared here.
 */
public interface ThemeObserver {
}
