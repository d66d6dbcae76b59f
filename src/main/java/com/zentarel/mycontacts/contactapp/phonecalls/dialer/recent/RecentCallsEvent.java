package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

/**
 * Hilt's RecentFragment_GeneratedInjector: the fragment component injects RecentFragment through it.
 */
public interface RecentCallsEvent {
  void injectServiceHelper(RecentFragment instance);
}
