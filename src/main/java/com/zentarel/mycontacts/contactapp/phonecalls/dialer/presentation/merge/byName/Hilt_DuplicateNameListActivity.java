package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename.DuplicateMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

/**
 * inject() is final and flag-guarded, so repeated calls do the check only once per instance.
 */
public abstract class Hilt_DuplicateNameListActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_DuplicateNameListActivity() {
    super();
    // Registered in the constructor so it is in place before a context becomes available.
    addOnContextAvailableListener(new ContextInjector(this, 14));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // Throws ClassCastException unless the component implements
    // DuplicateMarker; because the flag is already set, a later call
    // will not retry.
    DuplicateMarker injector = (DuplicateMarker) generatedComponent();
    DuplicateNameListActivity activity = (DuplicateNameListActivity) this;
    // nothing to inject; the component is only checked for null
    injector.getClass();
  }
}
