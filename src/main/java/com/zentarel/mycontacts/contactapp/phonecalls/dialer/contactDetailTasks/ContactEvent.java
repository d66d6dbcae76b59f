package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity;

/**
 * Hilt's SelectContactActivity_GeneratedInjector: the activity component injects SelectContactActivity through it.
 */
public interface ContactEvent {
  void injectSelectContactActivity(SelectContactActivity selectContactActivity);
}
