/*
 * Base class for MainActivity that injects its dependencies once per instance. The constructor
 * registers a ContextInjector so injection is triggered once a context is available, and inject()
 * passes this activity to the component from generatedComponent().
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.MainActivityComponent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_MainActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_MainActivity() {
    super();
    addOnContextAvailableListener(new ContextInjector(this, 2));
  }

  @Override
  public final void inject() {
    // Because the flag is set before the injection call, every later call to inject() does
    // nothing, so injectMainActivity runs at most once.
    if (!injected) {
      injected = true;
      ((ActivityCImpl) (MainActivityComponent) generatedComponent())
          .injectMainActivity(((MainActivity)this));
    }
  }
}
