package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

/**
 * Hilt's NewCallActivity_GeneratedInjector: the activity component injects NewCallActivity through it.
 */
public interface CallActionsMarker {
  void injectNewCallActivity(NewCallActivity newCallActivity);
}
