/*
 * Gives the merge detail list activity a single injection pass that starts once a context exists,
 * through a listener added in the constructor. The pass casts the component to MergeEvent and only
 * checks it for null, so nothing on the activity is populated.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.MergeEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_MergeDetailListActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_MergeDetailListActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MergeDetailListActivity hilt_MergeDetailListActivity = Hilt_MergeDetailListActivity.this;
        hilt_MergeDetailListActivity.inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // A component that does not implement MergeEvent fails here with a ClassCastException.
      MergeEvent generatedComponent = (MergeEvent) generatedComponent();
      MergeDetailListActivity unsafeCasted = (MergeDetailListActivity) this;
      // Nothing to inject; the component is only checked for null.
      generatedComponent.getClass();
    }
  }
}
