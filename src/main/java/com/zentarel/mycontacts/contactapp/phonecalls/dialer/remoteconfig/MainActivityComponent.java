package com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;

/**
 * Hilt's MainActivity_GeneratedInjector: the activity component injects MainActivity through it.
 */
public interface MainActivityComponent {
  void injectMainActivity(MainActivity mainActivity);
}
