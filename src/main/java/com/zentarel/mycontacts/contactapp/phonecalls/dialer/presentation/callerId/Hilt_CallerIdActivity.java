/*
 * Base for CallerIdActivity that registers a context-available listener in its constructor and
 * offers a one-time inject() that passes the activity to the component's injectCallerIdActivity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callerid.CallerIdActivity_GeneratedInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_CallerIdActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CallerIdActivity() {
    super();
    addOnContextAvailableListener(new ContextInjector(this, 7));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component call, so if a cast there throws, later calls still
    // return early and never retry.
    injected = true;
    ((ActivityCImpl) (CallerIdActivity_GeneratedInjector) generatedComponent()).injectCallerIdActivity((CallerIdActivity) this);
  }
}
