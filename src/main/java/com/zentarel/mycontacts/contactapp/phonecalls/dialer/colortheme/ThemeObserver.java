package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.CallPreviewActivity;

/**
 * Hilt's CallPreviewActivity_GeneratedInjector: the activity component injects CallPreviewActivity through it.
 */
public interface ThemeObserver {
  void injectCallPreviewActivity(CallPreviewActivity callPreviewActivity);
}
