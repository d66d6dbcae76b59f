package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;

/**
 * Hilt's ContactDetailActivity_GeneratedInjector: the activity component injects ContactDetailActivity through it.
 */
public interface SelectionMarker {
  void injectContactDetailActivity(ContactDetailActivity contactDetailActivity);
}
