/*
 * Abstract base for list row models; HeaderItem is one subclass.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

public abstract class ListItem {
}
