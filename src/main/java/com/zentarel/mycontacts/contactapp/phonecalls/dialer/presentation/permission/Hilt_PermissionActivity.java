/*
 * Injects the permission activity on its first context, via a listener added at construction. The
 * component is cast to PermissionEntryPoint and ActivityCImpl, and injectPermissionActivity does
 * the actual field population.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry.PermissionEntryPoint;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_PermissionActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_PermissionActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PermissionActivity hilt_PermissionActivity = Hilt_PermissionActivity.this;
        hilt_PermissionActivity.inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (!injected) {
      // The flag flips before the component is fetched, so a failure during injection is not
      // retried on a later call.
      injected = true;
      ((ActivityCImpl)((PermissionEntryPoint)generatedComponent())).injectPermissionActivity(((PermissionActivity) this));
    }
  }
}
