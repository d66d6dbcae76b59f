package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colorcall;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;

/**
 * Hilt's ColorCallListActivity_GeneratedInjector: the activity component injects ColorCallListActivity through it.
 */
public interface ColorCallListActivity_GeneratedInjector {
  void injectColorCallListActivity(ColorCallListActivity colorCallListActivity);
}
