package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rating.ClickAction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

/**
 * inject() is final and flag-guarded, so repeated calls do the check only once.
 */
public abstract class Hilt_FeedbackActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_FeedbackActivity() {
    super();
    // Registered in the constructor so it is in place before a context becomes available.
    addOnContextAvailableListener(new ContextInjector(this, 12));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // Throws ClassCastException unless the component implements
    // ClickAction; the flag is already set, so no retry follows.
    ClickAction injector = (ClickAction) generatedComponent();
    FeedbackActivity activity = (FeedbackActivity) this;
    // nothing to inject; the component is only checked for null
    injector.getClass();
  }
}
