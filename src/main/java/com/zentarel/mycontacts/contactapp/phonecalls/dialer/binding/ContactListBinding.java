/*
 * Holds a list layout's views, namely a RecyclerView, two icons, a divider, a LinearLayout
 * container and a nested ad binding, under a ConstraintLayout root that getRootView returns.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class ContactListBinding {
   /**
    * A binding, not a view; the ad widgets are reached through its own fields.
    */
   public final AdLayoutBinding adLayout;
   public final LinearLayout container;
   public final View divider;
   public final ImageView iconEnd;
   public final ImageView iconStart;
   public final RecyclerView recyclerView;
   private final ConstraintLayout rootView;

   /**
    * Parameters run iconStart, iconEnd, recyclerView, divider, adLayout, container rather than in
    * field order, and the two ImageViews can be swapped without a compile error.
    */
   public ContactListBinding(ConstraintLayout rootView, ImageView iconStart, ImageView iconEnd, RecyclerView recyclerView, View divider, AdLayoutBinding adLayout, LinearLayout container) {
      this.rootView = rootView;
      this.iconStart = iconStart;
      this.iconEnd = iconEnd;
      this.recyclerView = recyclerView;
      this.divider = divider;
      this.adLayout = adLayout;
      this.container = container;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }
}
