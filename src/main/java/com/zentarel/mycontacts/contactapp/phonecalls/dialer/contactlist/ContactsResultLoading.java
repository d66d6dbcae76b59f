/*
 * Singleton marking a contact load in progress; it carries no data.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

public final class ContactsResultLoading extends ContactsResult {
   public static final ContactsResultLoading INSTANCE = new ContactsResultLoading();
}
