package com.zentarel.mycontacts.contactapp.phonecalls.dialer.overlay;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay.OverlayActivity;

/**
 * Injector of OverlayActivity: the activity component implements it (Hilt_OverlayActivity casts to it).
 */
public interface OverlayEntryMarker {
  void injectOverlayActivity(OverlayActivity overlayActivity);
}
