package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callerid;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity;

/**
 * Hilt's CallerIdActivity_GeneratedInjector: the activity component injects CallerIdActivity through it.
 */
public interface CallerIdActivity_GeneratedInjector {
  void injectCallerIdActivity(CallerIdActivity callerIdActivity);
}
