package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

/**
 * Hilt's KeypadFragment_GeneratedInjector: the fragment component injects KeypadFragment through it.
 */
public interface KeypadActions {
  void injectKeypadFragment(KeypadFragment instance);
}
