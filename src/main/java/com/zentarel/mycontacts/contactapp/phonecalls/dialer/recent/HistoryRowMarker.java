package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;

/**
 * Hilt's RecentCallHistoryActivity_GeneratedInjector: the activity component injects RecentCallHistoryActivity through it.
 */
public interface HistoryRowMarker {
  void injectRecentCallHistoryActivity(RecentCallHistoryActivity recentCallHistoryActivity);
}
