/*
 * Holds a two-line item's root ConstraintLayout, its title and subtitle TextViews and a divider
 * view, all set once by the constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoLineItemBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final TextView subtitleText;

  public final TextView titleText;

  public TwoLineItemBinding(ConstraintLayout rootView, View divider, TextView subtitleText,
      TextView titleText) {
    // subtitleText comes before titleText in the arguments, so passing them the other way round
    // binds each text to the wrong field.
    this.rootView = rootView;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }

}
