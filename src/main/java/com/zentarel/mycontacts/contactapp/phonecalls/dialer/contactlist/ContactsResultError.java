/*
 * Singleton marking a failed contact load; it carries no data.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

public final class ContactsResultError extends ContactsResult {
   public static final ContactsResultError INSTANCE = new ContactsResultError();
}
