package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

/**
 * Hilt's AddContactActivity_GeneratedInjector: the activity component injects AddContactActivity through it.
 */
public interface AddContactActivity_GeneratedInjector {
  void injectAddContactActivity(AddContactActivity addContactActivity);
}
