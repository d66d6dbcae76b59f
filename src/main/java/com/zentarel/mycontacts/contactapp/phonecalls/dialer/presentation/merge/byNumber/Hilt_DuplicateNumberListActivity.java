/*
 * Runs a one-time injection step for the duplicate-number list activity as soon as the activity
 * receives a context. The step only fetches the component as a DuplicateListMarker and confirms
 * that it is non-null. No fields on the activity are set.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateListMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_DuplicateNumberListActivity extends BaseActivity {
  /**
   * Set before the work runs, so every later call returns at once, even if the first attempt
   * threw.
   */
  private boolean injected = false;

  public Hilt_DuplicateNumberListActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DuplicateNumberListActivity hilt_DuplicateNumberListActivity = Hilt_DuplicateNumberListActivity.this;
        hilt_DuplicateNumberListActivity.inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      DuplicateListMarker generatedComponent = (DuplicateListMarker) generatedComponent();
      DuplicateNumberListActivity unsafeCasted = (DuplicateNumberListActivity) this;
      // Nothing to inject; the component is only checked for null.
      generatedComponent.getClass();
    }
  }
}
