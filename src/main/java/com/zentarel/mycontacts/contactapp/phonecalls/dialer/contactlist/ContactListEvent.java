/*
 * Common parent type for contact-list events such as NameFormatChanged and SortOrderChanged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

public abstract class ContactListEvent {
}
