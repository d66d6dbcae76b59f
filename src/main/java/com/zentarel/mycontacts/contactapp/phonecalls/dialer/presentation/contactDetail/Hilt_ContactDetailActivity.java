/*
 * Base for ContactDetailActivity that adds a ContextInjector listener when constructed; inject()
 * casts the component to ActivityCImpl and calls injectContactDetailActivity with this activity
 * only once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_ContactDetailActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ContactDetailActivity() {
    super();
    addOnContextAvailableListener(new ContextInjector(this, 9));
  }

  @Override
  public final void inject() {
    // Any second call returns here without touching the component, so repeated inject() calls are
    // harmless.
    if (injected) {
      return;
    }
    injected = true;
    ((ActivityCImpl) (ContactEvent) generatedComponent()).injectContactDetailActivity((ContactDetailActivity) this);
  }
}
