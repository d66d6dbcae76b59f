/*
 * Adapts one ProfileInstaller to three listener interfaces: each callback passes the stored
 * instance together with its own argument to a static ProfileInstaller method, so the adapter
 * keeps no state beyond that reference.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media3;

import android.os.Bundle;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.profile.ProfileResultListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.profile.ProfileStatusListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.profiledata.ProfileDataListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.profilecallbacks.ProfileCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.profileevents.MessagingInstances;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.profileevents.ProfileEventListener;

/**
 * Forwards each listener call to the matching static handler of {@link ProfileInstaller}.
 */
public final class ProfileCallbackAdapter implements ProfileResultListener, ProfileDataListener, ProfileEventListener {

  public ProfileCallbackAdapter(ProfileInstaller callbackAdapter) {
    this.delegate = callbackAdapter;
  }

  @Override
  public void onEvent(MessagingInstances playbackException) {
    ProfileInstaller.deliverEvent(delegate, playbackException);
  }

  @Override
  public void handleBundle(Bundle videoSize) {
    ProfileInstaller.deliverBundle(delegate, videoSize);
  }

  @Override
  public void handleCallback(ProfileStatusListener cueGroup) {
    // The cast requires the listener to also be a ProfileCallback; any other implementation fails
    // here with ClassCastException.
    ProfileInstaller.deliverCallback(delegate, (ProfileCallback) cueGroup);
  }

  /**
   * Assigned once by the constructor and handed to every static handler; the constructor does not
   * reject null.
   */
  public final ProfileInstaller delegate;
}
