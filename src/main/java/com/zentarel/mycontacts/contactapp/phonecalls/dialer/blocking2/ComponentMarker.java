package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

/**
 * Hilt's QuickReplyBottomSheet_GeneratedInjector: the fragment component injects QuickReplyBottomSheet through it.
 */
public interface ComponentMarker {
  void injectListener(QuickReplyBottomSheet instance);
}
