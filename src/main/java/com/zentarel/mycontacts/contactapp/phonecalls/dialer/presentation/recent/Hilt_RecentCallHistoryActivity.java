/*
 * Populates the recent call history activity once it has a context. The inject method casts the
 * component to HistoryRowMarker and ActivityCImpl and passes the activity, cast to
 * RecentCallHistoryActivity, to injectRecentCallHistoryActivity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.HistoryRowMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_RecentCallHistoryActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_RecentCallHistoryActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RecentCallHistoryActivity hilt_RecentCallHistoryActivity = Hilt_RecentCallHistoryActivity.this;
        hilt_RecentCallHistoryActivity.inject();
      }
    });
  }

  /**
   * Declared final, so a subclass cannot replace or skip this once-only injection step.
   */
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ActivityCImpl)((HistoryRowMarker)generatedComponent())).injectRecentCallHistoryActivity(((RecentCallHistoryActivity) this));
    }
  }
}
