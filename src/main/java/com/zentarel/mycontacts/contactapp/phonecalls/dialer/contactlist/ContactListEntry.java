/*
 * Common base type for contact-list rows, extended by header and contact items.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

public abstract class ContactListEntry {
}
