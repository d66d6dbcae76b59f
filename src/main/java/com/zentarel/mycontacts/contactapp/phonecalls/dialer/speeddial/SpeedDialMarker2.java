package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity;

/**
 * Hilt's SpeedDialActivity_GeneratedInjector: the activity component injects SpeedDialActivity through it.
 */
public interface SpeedDialMarker2 {
  void injectSpeedDialActivity(SpeedDialActivity speedDialActivity);
}
