/*
 * Runs a one-time injection hook for the recycle bin activity when it first gets a context. The
 * component is only cast to RecycleBinMarker and checked for null, so the activity receives no
 * injected values.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.RecycleBinMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_RecycleBinActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_RecycleBinActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RecycleBinActivity hilt_RecycleBinActivity = Hilt_RecycleBinActivity.this;
        hilt_RecycleBinActivity.inject();
      }
    });
  }

  @Override
  public final void inject() {
    // Repeat calls from the listener or from direct callers skip the block once the flag is set.
    if (!injected) {
      injected = true;
      RecycleBinMarker generatedComponent = (RecycleBinMarker) generatedComponent();
      RecycleBinActivity unsafeCasted = (RecycleBinActivity) this;
      // Nothing to inject; the component is only checked for null.
      generatedComponent.getClass();
    }
  }
}
