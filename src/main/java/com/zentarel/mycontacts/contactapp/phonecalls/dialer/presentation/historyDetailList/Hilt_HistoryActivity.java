/*
 * Base for HistoryActivity that registers a ContextInjector listener at construction; its one-time
 * inject() casts the component to HistoryMarker and passes nothing to the activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_HistoryActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_HistoryActivity() {
    super();
    addOnContextAvailableListener(new ContextInjector(this, 29));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // Throws ClassCastException if the component does not implement HistoryMarker; the flag is
    // already true, so no later call retries.
    HistoryMarker injector = (HistoryMarker) generatedComponent();
    HistoryActivity activity = (HistoryActivity) this;
    // nothing to inject; the component is only checked for null
    injector.getClass();
  }
}
