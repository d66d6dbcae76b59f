/*
 * Injects the speed dial activity a single time, once the activity has a context. The component is
 * cast through SpeedDialMarker2 to ActivityCImpl and given the activity as a SpeedDialActivity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialMarker2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_SpeedDialActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SpeedDialActivity() {
    // Hooking context availability from the constructor ties injection to the activity's creation
    // rather than to subclass code.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SpeedDialActivity hilt_SpeedDialActivity = Hilt_SpeedDialActivity.this;
        hilt_SpeedDialActivity.inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ActivityCImpl)((SpeedDialMarker2)generatedComponent())).injectSpeedDialActivity(((SpeedDialActivity) this));
    }
  }
}
