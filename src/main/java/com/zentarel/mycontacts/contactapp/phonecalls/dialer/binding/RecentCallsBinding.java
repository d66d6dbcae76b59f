/*
 * Holds the recent-calls screen's views under a ConstraintLayout root: an icon, a divider, an
 * empty-state LinearLayout and the RecyclerView list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecentCallsBinding {
   private final ConstraintLayout rootView;
   public final ImageView icon;
   public final View divider;
   public final LinearLayout emptyLayout;
   public final RecyclerView list;

   public RecentCallsBinding(ConstraintLayout rootView, ImageView icon, View divider, LinearLayout emptyLayout, RecyclerView list) {
      this.rootView = rootView;
      this.icon = icon;
      this.divider = divider;
      this.emptyLayout = emptyLayout;
      this.list = list;
   }

    /**
     * Returns the private root; the other views are public finals reached directly.
     */
    public ConstraintLayout getRootView() {
      return this.rootView;
   }
}
