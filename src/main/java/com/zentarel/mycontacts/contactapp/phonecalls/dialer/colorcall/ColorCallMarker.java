package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colorcall;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity;

/**
 * Injector of CallerIdActivity: the activity component implements it (Hilt_CallerIdActivity casts to it).
 */
public interface ColorCallMarker {
  void injectCallerIdActivity(CallerIdActivity callerIdActivity);
}
