package com.zentarel.mycontacts.contactapp.phonecalls.dialer.displayoption;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.displayOption.DisplayOptionActivity;

/**
 * Hilt's DisplayOptionActivity_GeneratedInjector: the activity component injects DisplayOptionActivity through it.
 */
public interface PreferenceStore {
  void injectDisplayOptionActivity(DisplayOptionActivity displayOptionActivity);
}
