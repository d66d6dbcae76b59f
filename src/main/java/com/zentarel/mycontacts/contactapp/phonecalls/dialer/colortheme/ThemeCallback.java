/*
 * Declares an interface with no methods, so it adds no behavior.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme;

public interface ThemeCallback {
}
