package com.zentarel.mycontacts.contactapp.phonecalls.dialer.warningdialog;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity;

/**
 * Hilt's DefaultSetActivity_GeneratedInjector: the activity component injects DefaultSetActivity through it.
 */
public interface DialogMarker {
  void injectDefaultSetActivity(DefaultSetActivity defaultSetActivity);
}
