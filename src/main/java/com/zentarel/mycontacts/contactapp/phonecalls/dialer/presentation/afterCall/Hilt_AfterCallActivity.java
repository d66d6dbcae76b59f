/*
 * Base class for AfterCallActivity that runs one-time dependency injection. The constructor hooks
 * a ContextInjector into context availability, and inject() passes this activity to
 * injectAfterCallActivity on the generated component.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.AdapterHost;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_AfterCallActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AfterCallActivity() {
    super();
    addOnContextAvailableListener(new ContextInjector(this, 3));
  }

  @Override
  public final void inject() {
    // The component is cast through AdapterHost to ActivityCImpl, and this is cast to
    // AfterCallActivity, so both casts must hold at runtime.
    if (!injected) {
      injected = true;
      ((ActivityCImpl) (AdapterHost) generatedComponent())
          .injectAfterCallActivity(((AfterCallActivity)this));
    }
  }
}
