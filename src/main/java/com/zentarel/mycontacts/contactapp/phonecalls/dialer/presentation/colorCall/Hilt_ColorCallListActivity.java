/*
 * Base for ColorCallListActivity whose inject() runs only once, casting the component through
 * ColorCallListActivity_GeneratedInjector to ActivityCImpl and passing the activity to
 * injectColorCallListActivity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.colorcall.ColorCallListActivity_GeneratedInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_ColorCallListActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ColorCallListActivity() {
    super();
    // Attached during construction, so the listener is registered before the activity's context
    // becomes available.
    addOnContextAvailableListener(new ContextInjector(this, 28));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((ActivityCImpl) (ColorCallListActivity_GeneratedInjector) generatedComponent()).injectColorCallListActivity((ColorCallListActivity) this);
  }
}
