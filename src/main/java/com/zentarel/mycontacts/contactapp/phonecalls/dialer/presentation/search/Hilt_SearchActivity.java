/*
 * Injects the search activity once, on its first context. The component must be both a
 * SearchMarker and an ActivityCImpl, whose injectSearchActivity fills in the activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_SearchActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SearchActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SearchActivity hilt_SearchActivity = Hilt_SearchActivity.this;
        hilt_SearchActivity.inject();
      }
    });
  }

  @Override
  public final void inject() {
    // The guard keeps injection from running twice on the same instance.
    if (!injected) {
      injected = true;
      ((ActivityCImpl)((SearchMarker)generatedComponent())).injectSearchActivity(((SearchActivity) this));
    }
  }
}
