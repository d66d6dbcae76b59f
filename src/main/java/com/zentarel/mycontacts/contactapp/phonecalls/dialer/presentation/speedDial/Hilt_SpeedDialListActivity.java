/*
 * Injects the speed dial list activity once, when its context becomes available. The component is
 * treated as a SpeedDialMarker and an ActivityCImpl, whose injectSpeedDialListActivity populates
 * the activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_SpeedDialListActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SpeedDialListActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SpeedDialListActivity hilt_SpeedDialListActivity = Hilt_SpeedDialListActivity.this;
        hilt_SpeedDialListActivity.inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (!injected) {
      // A subclass that is not a SpeedDialListActivity, or a component missing either type, throws
      // a ClassCastException here.
      injected = true;
      ((ActivityCImpl)((SpeedDialMarker)generatedComponent())).injectSpeedDialListActivity(((SpeedDialListActivity) this));
    }
  }
}
