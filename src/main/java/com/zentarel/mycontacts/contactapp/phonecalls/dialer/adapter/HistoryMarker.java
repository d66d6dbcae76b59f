package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

/**
 * Hilt's RecentCallsFragment_GeneratedInjector: the fragment component injects RecentCallsFragment through it.
 */
public interface HistoryMarker {
  void injectWorker(RecentCallsFragment instance);
}
