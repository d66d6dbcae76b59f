/*
 * Base class for AddContactActivity that performs one-time dependency injection. Construction
 * registers a ContextInjector as a context-available listener. inject() then hands this activity
 * to injectAddContactActivity on the activity component.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.AddContactActivity_GeneratedInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_AddContactActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AddContactActivity() {
    super();
    // Registering in the constructor puts the listener in place before any context-available
    // callback can fire.
    addOnContextAvailableListener(new ContextInjector(this, 1));
  }

  @Override
  public final void inject() {
    // The flag is set before injecting, so a nested call to inject() made during injection skips
    // the block.
    if (!injected) {
      injected = true;
      ((ActivityCImpl) (AddContactActivity_GeneratedInjector) generatedComponent())
          .injectAddContactActivity(((AddContactActivity)this));
    }
  }
}
