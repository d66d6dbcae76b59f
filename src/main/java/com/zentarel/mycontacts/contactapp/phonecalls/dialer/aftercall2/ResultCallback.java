package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

/**
 * Hilt's ToolFragment_GeneratedInjector: the fragment component injects ToolFragment through it.
 */
public interface ResultCallback {
  void injectAdapter(ToolFragment instance);
}
