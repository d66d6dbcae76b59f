package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

/**
 * Hilt's ContactsFragment_GeneratedInjector: the fragment component injects ContactsFragment through it.
 */
public interface ContactListState {
  void injectViewModelHost(ContactsFragment instance);
}
