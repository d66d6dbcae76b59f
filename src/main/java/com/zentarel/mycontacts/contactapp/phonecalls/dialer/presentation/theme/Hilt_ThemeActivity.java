/*
 * Base activity that sets up dependency injection for ThemeActivity once a context becomes
 * available.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.injection.ThemeActivityInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public abstract class Hilt_ThemeActivity extends BaseActivity {
  /**
   * Guards inject() so that the component's injectThemeActivity runs at most once per instance.
   */
  private boolean injected = false;

  public Hilt_ThemeActivity() {
    addOnContextAvailableListener(new ContextInjector(this,26));
  }

  @Override
  public final void inject() {
    // The cast of this to ThemeActivity throws ClassCastException if a subclass is not
    // ThemeActivity.
    if (!injected) {
      injected = true;
      ((ActivityCImpl) ((ThemeActivityInjector) (generatedComponent()))).injectThemeActivity(((ThemeActivity) (this)));
    }
  }

}
