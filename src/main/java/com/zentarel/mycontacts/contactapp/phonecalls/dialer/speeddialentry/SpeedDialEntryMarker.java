package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddialentry;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity;

/**
 * Injector of ThemeActivity: the activity component implements it (Hilt_ThemeActivity casts to it).
 */
public interface SpeedDialEntryMarker {
  void injectThemeActivity(ThemeActivity themeActivity);
}
