package com.zentarel.mycontacts.contactapp.phonecalls.dialer.injection;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity;

/**
 * Hilt's ThemeActivity_GeneratedInjector: the activity component injects ThemeActivity through it.
 */
public interface ThemeActivityInjector {
  void injectThemeActivity(ThemeActivity themeActivity);
}
