/*
 * Callback reporting, through one boolean, whether a deeplink click opened.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads6;

public interface DeeplinkClickListener {
    void onDeeplinkClick(boolean opened);
}
