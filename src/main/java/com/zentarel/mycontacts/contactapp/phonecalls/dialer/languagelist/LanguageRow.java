package com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity;

/**
 * Hilt's LanguageActivity_GeneratedInjector: the activity component injects LanguageActivity through it.
 */
public interface LanguageRow {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
