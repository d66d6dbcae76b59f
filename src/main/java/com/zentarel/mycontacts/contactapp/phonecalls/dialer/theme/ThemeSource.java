package com.zentarel.mycontacts.contactapp.phonecalls.dialer.theme;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;

/**
 * Injector of ColorCallListActivity: the activity component implements it (Hilt_ColorCallListActivity casts to it).
 */
public interface ThemeSource {
  void injectColorCallListActivity(ColorCallListActivity colorCallListActivity);
}
