package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

/**
 * Hilt's QuickResponsesFragment_GeneratedInjector: the fragment component injects QuickResponsesFragment through it.
 */
public interface SuggestionCallback {
  void injectDialogFragment(QuickResponsesFragment instance);
}
