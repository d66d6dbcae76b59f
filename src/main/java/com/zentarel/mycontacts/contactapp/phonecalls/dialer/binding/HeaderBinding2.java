/*
 * Holds a header's root layout, its title and a divider view, all handed in by the caller rather
 * than looked up here.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding2 {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final View divider;
   @NonNull
   public final TextView title;

   /**
    * The arguments come as title and then divider, the reverse of the field order, so callers must
    * pass them in this order.
    */
   public HeaderBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull View divider) {
      this.rootView = rootView;
      this.divider = divider;
      this.title = title;
   }

   @NonNull
   public ConstraintLayout getRootView() {
      return this.rootView;
   }
}
