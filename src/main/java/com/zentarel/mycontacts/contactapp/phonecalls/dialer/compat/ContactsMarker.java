/*
 * Stateless ContractMarker implementation, normally reached through the shared INSTANCE.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat;

public final class ContactsMarker implements ContractMarker {
  public static final ContactsMarker INSTANCE = new ContactsMarker();

}
