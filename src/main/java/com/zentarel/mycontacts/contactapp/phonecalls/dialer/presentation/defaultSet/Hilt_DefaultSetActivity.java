/*
 * Base for DefaultSetActivity: its constructor registers a ContextInjector listener, and inject()
 * passes the activity to the component's injectDefaultSetActivity a single time.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.warningdialog.DialogMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_DefaultSetActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_DefaultSetActivity() {
    super();
    addOnContextAvailableListener(new ContextInjector(this, 11));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    // Set before the casts so that, even if the component is not a DialogMarker and ActivityCImpl
    // and the call throws, inject() will not run it again.
    injected = true;
    ((ActivityCImpl) (DialogMarker) generatedComponent()).injectDefaultSetActivity((DefaultSetActivity) this);
  }
}
