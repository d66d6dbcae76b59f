package com.zentarel.mycontacts.contactapp.phonecalls.dialer.selection;

/** Receives the language code picked in the language list; "--" means the system language. */
public interface LanguageSelectionHandler {
    void onLanguageSelected(String languageCode, boolean finishAfter);
}
