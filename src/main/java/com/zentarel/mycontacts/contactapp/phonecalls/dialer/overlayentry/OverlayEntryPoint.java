package com.zentarel.mycontacts.contactapp.phonecalls.dialer.overlayentry;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay.OverlayActivity;

/**
 * Hilt's OverlayActivity_GeneratedInjector: the activity component injects OverlayActivity through it.
 */
public interface OverlayEntryPoint {
  void injectOverlayActivity(OverlayActivity overlayActivity);
}
