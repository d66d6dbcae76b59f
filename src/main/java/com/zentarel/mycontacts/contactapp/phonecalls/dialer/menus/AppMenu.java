/*
 * Declares a Menu subtype with no members beyond those of android.view.Menu.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.menus;

import android.view.Menu;

public interface AppMenu extends Menu {
}
