/*
 * Base class for AfterCallLockActivity that runs one-time dependency injection. A ContextInjector
 * registered at construction starts injection when a context is available, and inject() passes
 * this activity to injectAfterCallLockActivity on the generated component.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.AfterCallLockActivityComponent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_AfterCallLockActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AfterCallLockActivity() {
    super();
    // The listener is added in the constructor, before the activity can receive a context.
    addOnContextAvailableListener(new ContextInjector(this, 4));
  }

  @Override
  public final void inject() {
    // Once the flag is true, repeat calls return without touching the component, so injection runs
    // at most once.
    if (!injected) {
      injected = true;
      ((ActivityCImpl) (AfterCallLockActivityComponent) generatedComponent())
          .injectAfterCallLockActivity(((AfterCallLockActivity)this));
    }
  }
}
