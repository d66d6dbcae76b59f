/*
 * Wraps a ScrollView root together with a single ConstraintLayout field.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScrollPanelBinding {
  private final ScrollView rootView;

  public final ConstraintLayout contentLayout;

  // Only the third layout is kept
  public ScrollPanelBinding(ScrollView rootView, ConstraintLayout conInternational,
      ConstraintLayout conMessages, ConstraintLayout contentLayout, ConstraintLayout conPremium) {
    // conInternational, conMessages and conPremium are accepted but dropped, so this binding gives
    // no access to them.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  /**
   * Returns the ScrollView itself, not contentLayout.
   */
  public ScrollView getRoot() {
    return this.rootView;
  }

}
