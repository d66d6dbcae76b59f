/*
 * Base class for BlockActivity that runs one-time dependency injection. Its constructor registers
 * a ContextInjector for context availability, and inject() passes this activity to
 * injectBlockActivity on the generated component.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_BlockActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_BlockActivity() {
    super();
    addOnContextAvailableListener(new ContextInjector(this, 6));
  }

  @Override
  public final void inject() {
    // The guard makes injectBlockActivity run at most once per activity instance.
    if (!injected) {
      injected = true;
      ((ActivityCImpl) (BlockMarker) generatedComponent())
          .injectBlockActivity(((BlockActivity)this));
    }
  }
}
