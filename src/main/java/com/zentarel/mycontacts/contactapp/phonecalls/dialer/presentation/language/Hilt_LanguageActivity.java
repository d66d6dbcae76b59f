/*
 * Base for LanguageActivity: the constructor adds a ContextInjector listener, and inject() hands
 * the activity to the component's injectLanguageActivity at most once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist.LanguageRow;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_LanguageActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_LanguageActivity() {
    super();
    addOnContextAvailableListener(new ContextInjector(this, 13));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    // Set before the component call, so a failed cast to LanguageRow or ActivityCImpl is not
    // attempted again by later calls.
    injected = true;
    ((ActivityCImpl) (LanguageRow) generatedComponent()).injectLanguageActivity((LanguageActivity) this);
  }
}
