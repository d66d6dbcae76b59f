/*
 * Base for CallPreviewActivity: the constructor registers a ContextInjector listener, and inject()
 * hands the activity to the component's injectCallPreviewActivity at most one time.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme.ThemeObserver;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_CallPreviewActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CallPreviewActivity() {
    super();
    addOnContextAvailableListener(new ContextInjector(this, 27));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component is cast and called, so an exception there leaves the
    // activity marked as injected and it is not retried.
    injected = true;
    ((ActivityCImpl) (ThemeObserver) generatedComponent()).injectCallPreviewActivity((CallPreviewActivity) this);
  }
}
