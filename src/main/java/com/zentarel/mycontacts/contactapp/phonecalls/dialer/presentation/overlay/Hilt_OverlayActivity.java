/*
 * Fills in the overlay activity's dependencies once, triggered by the first context the activity
 * receives. The component must implement both OverlayEntryPoint and ActivityCImpl, and the
 * activity itself must be an OverlayActivity, or the casts throw.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.overlayentry.OverlayEntryPoint;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_OverlayActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_OverlayActivity() {
    // The listener is registered in the constructor, so subclasses never need to call inject
    // themselves.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_OverlayActivity hilt_OverlayActivity = Hilt_OverlayActivity.this;
        hilt_OverlayActivity.inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ActivityCImpl)((OverlayEntryPoint)generatedComponent())).injectOverlayActivity(((OverlayActivity) this));
    }
  }
}
