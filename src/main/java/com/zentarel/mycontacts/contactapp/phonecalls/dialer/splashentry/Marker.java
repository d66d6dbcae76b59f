package com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;

/**
 * Hilt's SplashActivity_GeneratedInjector: the activity component injects SplashActivity through it.
 */
public interface Marker {
  void injectSplashActivity(SplashActivity splashActivity);
}
