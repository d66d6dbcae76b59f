package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;

/**
 * Hilt's SearchActivity_GeneratedInjector: the activity component injects SearchActivity through it.
 */
public interface SearchMarker {
  void injectSearchActivity(SearchActivity searchActivity);
}
