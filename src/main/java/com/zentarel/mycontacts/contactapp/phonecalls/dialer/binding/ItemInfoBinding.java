/*
 * Holds an info row's icon, its title and subtitle TextViews and a divider under a
 * ConstraintLayout root that getRootView returns.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemInfoBinding {
   public final View divider;
   public final ImageView icon;
   private final ConstraintLayout rootView;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * titleText comes before subtitleText, and both are TextViews, so swapping them compiles but
    * binds the labels the wrong way round.
    */
   public ItemInfoBinding(ConstraintLayout rootView, View divider, ImageView icon, TextView titleText, TextView subtitleText) {
      this.rootView = rootView;
      this.divider = divider;
      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }
}
