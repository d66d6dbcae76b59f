package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme;

/**
 * Interface with no members; the adapter stores its listener under this type.
 */
public interface ThemeSelectionListener {
}
