package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row with an icon, title, subtitle and divider (item_blocked_contact: the name view first, then
 * the number view).
 */
public final class RowItemBinding {
  private final LinearLayout rootView;

  public final View divider;

  public final ImageView iconView;

  public final TextView subtitleText;

  public final TextView titleText;

  public RowItemBinding(LinearLayout rootView, TextView titleText, TextView subtitleText,
      View divider, ImageView iconView) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public LinearLayout getRoot() {
    return this.rootView;
  }

}
