package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity;

/**
 * Hilt's SpeedDialListActivity_GeneratedInjector: the activity component injects SpeedDialListActivity through it.
 */
public interface SpeedDialMarker {
  void injectSpeedDialListActivity(SpeedDialListActivity speedDialListActivity);
}
