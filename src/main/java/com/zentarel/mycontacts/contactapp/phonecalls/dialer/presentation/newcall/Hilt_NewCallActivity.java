/*
 * Injects the new-call activity exactly once, when it first receives a context. The component is
 * cast through CallActionsMarker to ActivityCImpl, and its injectNewCallActivity method fills in
 * the activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.CallActionsMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_NewCallActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_NewCallActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NewCallActivity hilt_NewCallActivity = Hilt_NewCallActivity.this;
        hilt_NewCallActivity.inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Casting this to NewCallActivity means that any other concrete subclass throws a
      // ClassCastException on its first context.
      injected = true;
      ((ActivityCImpl)((CallActionsMarker)generatedComponent())).injectNewCallActivity(((NewCallActivity) this));
    }
  }
}
