/*
 * Holds only the ConstraintLayout root of an icon-and-label layout, stored by the constructor and
 * returned by getRootView, with no child view reachable through this class.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyStateBinding2 {
   private final ConstraintLayout rootView;

   public EmptyStateBinding2(ConstraintLayout rootView, ImageView icon, TextView label) {
      this.rootView = rootView;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }
}
